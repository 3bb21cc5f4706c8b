/*
 * Same check as isJson, but on a non-null receiver and without its blank pre-check.
 */
package lvcc.charge.cloud.framework.ext

import com.google.gson.JsonParser

/**
 * 是否为 JSON 对象或数组文本
 */
fun String.isJsonString(): Boolean = try {
    val element = JsonParser.parseString(this)
    element.isJsonObject || element.isJsonArray
} catch (e: Exception) {
    false
}
