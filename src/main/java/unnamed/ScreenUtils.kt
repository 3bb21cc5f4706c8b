/*
 * Gathers device helpers in one object: screen and status bar sizes, dp conversion, a resolution
 * string, URL encoding, the app version and the location switches. The size and dp methods read
 * the system Resources, not an app context. Several names just call one shared method, so their
 * results always agree.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.location.LocationManager
import android.util.TypedValue
import androidx.core.location.LocationManagerCompat
import java.net.URLEncoder

/**
 * 屏幕尺寸、状态栏高度、定位开关与版本信息
 */
object ScreenUtils {
    /**
     * Gives callers the object itself, for instance-style calls.
     */
    val instance: ScreenUtils get() = this

    /**
     * The app context, taken from AppConfig.
     */
    fun getContext(): Context = AppConfig.getContext()

    /**
     * System resources report the whole display's metrics, whatever the configuration of any given
     * context.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
    fun screenWidth(): Int = getScreenWidth()
    fun width(): Int = getScreenWidth()
    /**
     * The JvmName keeps this getter from clashing with getScreenWidth() on the JVM;
     * statusBarHeight does the same.
     */
    val screenWidth: Int @JvmName("screenWidthValue") get() = getScreenWidth()

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    fun screenHeight(): Int = getScreenHeight()
    fun height(): Int = getScreenHeight()

    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        // Looks up the platform's status bar height dimension by name. When it is not found, the
        // result is 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    fun statusBarHeight(): Int = getStatusBarHeight()
    val statusBarHeight: Int @JvmName("statusBarHeightValue") get() = getStatusBarHeight()

    /**
     * The pixel value is truncated, not rounded: at density 1.5, 3.3 dp gives 4.95, which becomes
     * 4.
     */
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    /** 屏幕分辨率，如 "1080*2340" */
    fun getScreenDescription(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}*${metrics.heightPixels}"
    }

    fun deviceInfo(context: Context): String = getScreenDescription(context)
    fun getDeviceTag(context: Context): String = getScreenDescription(context)

    /**
     * A null value encodes as an empty string. The encoding is form style in UTF-8, so a space
     * becomes "+".
     */
    fun encode(value: Any?): String = URLEncoder.encode(value?.toString() ?: "", "UTF-8")
    fun formatChannelPart(value: Any?): String = encode(value)

    /**
     * A package with no version name gives an empty string.
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** GPS 定位是否打开 */
    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider. Network location can be on while this is false.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** 系统定位服务是否打开 */
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True when the device's location setting is on, whatever providers are enabled.
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
