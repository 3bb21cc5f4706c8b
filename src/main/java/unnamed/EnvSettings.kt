package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity

/** Small values kept across starts (SharedPreferences of the app). */
object KeyValueStore {
    private val sp: SharedPreferences
        get() = AppConfig.getContext().getSharedPreferences("lvcc_charge_kv", Context.MODE_PRIVATE)

    fun getString(key: String): String? = sp.getString(key, null)

    fun putString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun getLong(key: String): Long = sp.getLong(key, 0L)

    fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }
}

/** When a monthly-card tip under a key was last shown (0 when never). */
object MonthlyTimeStore {
    fun get(monthlyKey: String): Long = KeyValueStore.getLong("monthly_$monthlyKey")

    fun save(monthlyKey: String, time: Long) = KeyValueStore.putLong("monthly_$monthlyKey", time)
}

object AppSettings {
    /** The environment bubble shows in debug builds only. */
    fun isEnvBubbleEnabled(): Boolean = AppConfig.isDebug()
}

object ScreenMetrics {
    /** Below the status bar with a 100dp gap: where floating views start. */
    fun topOffset(): Int {
        val res = AppConfig.getContext().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (id > 0) res.getDimensionPixelSize(id) else 0
        return statusBar + DensityUtils.dp2px(100)
    }
}

/**
 * The environment list for the switch screen: the environment in use ([config]), its position in
 * the list, and the names shown for each environment (plain, with API host, with H5 host).
 */
class EnvironmentUIBean(
    var config: ApiConfigCharge?,
    val selectedIndex: Int,
    val services: List<String>,
    val apiServices: List<String>,
    val h5Services: List<String>,
) {
    val configCharge: ApiConfigCharge? get() = config

    /** The environment to save and start with. */
    fun updateApiConfig(apiConfig: ApiConfigCharge?) {
        config = apiConfig
    }

    override fun toString(): String = "EnvironmentUIBean(config=${config?.configName}, selectedIndex=$selectedIndex, services=$services)"
}

typealias EnvInfo = EnvironmentUIBean

/** Reads the environments and saves the chosen one, then restarts the app at the splash. */
interface EnvReplaceService {
    fun startAndConfigurationApp(activity: FragmentActivity, environmentUIBean: EnvironmentUIBean?)

    fun loadEnvironments(activity: FragmentActivity, function: ((EnvironmentUIBean) -> Unit)?)
}
