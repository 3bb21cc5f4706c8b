package unnamed

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import kotlinx.coroutines.CoroutineScope
import lvcc.charge.BaseApp
import lvcc.charge.room.manager.ApiConfigManager

/**
 * The application and its settings. AppContextInitTask hands in the application first thing at
 * start; the backend address comes from the system property `lvcc.api.base`, else the saved
 * environment (the api_config_charge row ApiConfigManager reads), else DEFAULT_BASE_URL.
 */
object AppConfig {
    const val DEFAULT_BASE_URL = "http://localhost:8080/"
    const val BASE_URL_PROPERTY = "lvcc.api.base"

    private lateinit var app: Application

    val instance: AppConfig get() = this

    fun init(application: Application) {
        app = application
    }

    fun getApplication(): Application = app

    @get:JvmName("applicationValue")
    val application: Application get() = app

    fun getContext(): Context = app

    fun context(): Context = app

    @get:JvmName("contextValue")
    val context: Context get() = app

    fun getAppContext(): Context = app

    @get:JvmName("appContextValue")
    val appContext: Context get() = app

    /** BaseApp's main-thread scope, alive as long as the process. */
    fun appScope(): CoroutineScope = (app as BaseApp).mainScope

    @get:JvmName("appScopeValue")
    val appScope: CoroutineScope get() = appScope()

    fun getAppScope(): CoroutineScope = appScope()

    fun scope(): CoroutineScope = appScope()

    @get:JvmName("scopeValue")
    val scope: CoroutineScope get() = appScope()

    fun getScope(): CoroutineScope = appScope()

    val applicationScope: CoroutineScope get() = appScope()

    /** True for a debuggable build. */
    fun isDebug(): Boolean = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isDebugMode(): Boolean = isDebug()

    val isLogEnabled: Boolean get() = isDebug()

    /** The backend's base URL, ending in '/'. */
    fun getBaseUrl(): String {
        val url = System.getProperty(BASE_URL_PROPERTY)
            ?: ApiConfigManager.currentConfig?.apiUrl
            ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    @get:JvmName("baseUrlValue")
    val baseUrl: String get() = getBaseUrl()

    /** Where the version check asks for the latest version (NotTokenApi.getVersionInfo). */
    fun getUpdateUrl(): String = getBaseUrl() + "appBaseApi/notToken/getVersionInfo"

    /** The H5 pages' base URL: the saved environment's, else the backend's. */
    fun getWebBaseUrl(): String = ApiConfigManager.currentConfig?.baseH5Url ?: getBaseUrl()

    fun getH5BaseUrl(): String = getWebBaseUrl()

    fun getH5Host(): String = getWebBaseUrl()

    /** The H5 pages' host, which the agreement page is told as its url domain. */
    fun getUrlDomain(): String = android.net.Uri.parse(getWebBaseUrl()).host ?: ""

    /** The operator id the app serves, from the saved environment. */
    fun getOwnerId(): Int = ApiConfigManager.currentConfig?.ownerId ?: 0

    @get:JvmName("ownerIdValue")
    val ownerId: Int get() = getOwnerId()

    fun getUserId(): Int = getOwnerId()

    fun userId(): Int = getOwnerId()

    /** WeChat open-platform app id, from the saved environment. */
    val wxAppId: String? get() = ApiConfigManager.currentConfig?.wxAppId

    val appId: String? get() = wxAppId

    fun defaultAppId(): String? = wxAppId

    /** The WeChat mini program's original id (gh_...), from the saved environment. */
    fun defaultOriginId(): String? = ApiConfigManager.currentConfig?.appletsGhId

    /** The WeChat mini program version to open: 0 release, 1 the test version. */
    /** True when the saved environment asks for the test (preview) mini program. */
    fun isMiniProgramEnabled(): Boolean = miniProgramType() == 1

    fun miniProgramType(): Int = ApiConfigManager.currentConfig?.isWxTestAppVersion ?: 0

    fun getVersionName(): String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    fun versionName(): String = getVersionName()

    @get:JvmName("versionNameValue")
    val versionName: String get() = getVersionName()

    fun getAppVersion(): String = getVersionName()

    /** The distribution channel, from the manifest meta-data UMENG_CHANNEL. */
    fun getUmengChannelValue(): String =
        app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""

    val channel: String get() = getUmengChannelValue()

    val channelId: String get() = getUmengChannelValue()

    fun getChannelPart(): String = getUmengChannelValue()

    fun getChannelSuffix(): String = getVersionName()
}
