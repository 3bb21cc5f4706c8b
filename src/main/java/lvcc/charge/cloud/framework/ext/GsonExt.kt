/*
 * Every helper builds a fresh Gson through createGson, with HTML escaping off so characters such
 * as <, > and = are written as they are. toJson drops null fields and toJsonString writes them.
 * The JvmName annotations stop each top-level function from clashing with the extension of the
 * same name, which compiles to the same static signature.
 */
package lvcc.charge.cloud.framework.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * @param isSerializeNulls 为 true 时 null 字段也写出
 */
fun createGson(isSerializeNulls: Boolean = false): Gson {
    val builder = GsonBuilder().disableHtmlEscaping()
    if (isSerializeNulls) builder.serializeNulls()
    return builder.create()
}

fun gson(isSerializeNulls: Boolean = false): Gson = createGson(isSerializeNulls)

fun getGson(isSerializeNulls: Boolean = false): Gson = createGson(isSerializeNulls)

fun Any.toJson(): String = createGson().toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = createGson().toJson(any)

fun Any.toJsonString(): String = createGson(true).toJson(this)

@JvmName("toJsonStringOf")
fun toJsonString(any: Any?): String = createGson(true).toJson(any)

/**
 * Any parse error gives null rather than an exception.
 */
inline fun <reified T> String.toBean(): T? =
    try {
        createGson().fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    }

/**
 * 是否为 JSON 对象或数组
 */
fun String?.isJson(): Boolean {
    // Null, empty and whitespace-only text returns false without parsing.
    if (this.isNullOrBlank()) return false
    return try {
        val element = JsonParser.parseString(this)
        element.isJsonObject || element.isJsonArray
    } catch (e: Exception) {
        false
    }
}

@JvmName("isJsonOf")
fun isJson(value: String?): Boolean = value.isJson()
