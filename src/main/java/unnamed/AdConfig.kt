/*
 * Keeps the splash mode and the splash ad json in the SharedPreferences file ad_config, reading
 * back what the setters last wrote.
 */
package unnamed

import android.content.Context

/**
 * 广告配置的本地存储：开屏方式（1-SDK开屏，4-自定义图片开屏，其他-不展示）和开屏广告信息（json）。
 */
object AdConfig {
    private const val SP_NAME = "ad_config"
    private const val KEY_AD_APP_TYPE = "ad_app_type"
    private const val KEY_AD_INFO = "ad_info"

    private fun sp() = AppConfig.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null until setAdString stores a value. Passing null to setAdString removes the key
     * again.
     */
    fun getAdConfig(): String? = sp().getString(KEY_AD_INFO, null)

    fun setAdConfig(value: Int) {
        sp().edit().putInt(KEY_AD_APP_TYPE, value).apply()
    }

    fun setAdString(adString: String?) {
        sp().edit().putString(KEY_AD_INFO, adString).apply()
    }

    /**
     * 个性化广告开关：0 关，其他（含 null）开。
     */
    fun getAdSwitch(adSwitch: Int?): String = if (adSwitch == 0) "0" else "1"

    fun splashInfoJson(): String? = getAdConfig()

    /**
     * Returns 0 if the mode was never set, which falls under "other", so no splash is shown.
     */
    fun splashMode(): Int = sp().getInt(KEY_AD_APP_TYPE, 0)
}
