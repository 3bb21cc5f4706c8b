package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** Small values kept across starts, in the app's SharedPreferences; objects are stored as JSON. */
object SpStore {
    private const val SP_NAME = "lvcc_charge_store"

    private val gson = Gson()

    private val sp: SharedPreferences
        get() = AppConfig.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /** null when nothing is stored under the key. */
    fun getInt(key: String): Int? = if (sp.contains(key)) sp.getInt(key, 0) else null

    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? =
        sp.getString(key, null)?.let { gson.fromJson(it, clazz) }

    fun putObject(key: String, value: Any?) {
        sp.edit().putString(key, value?.let { gson.toJson(it) }).apply()
    }
}
