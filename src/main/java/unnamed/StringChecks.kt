/*
 * Extension forms of two StringUtils2 checks: numeric text, and whether an app package is
 * installed.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** 是否为数字（可带小数、正负号） */
fun CharSequence?.isNumeric(): Boolean = StringUtils2.isNumeric(this)

/** 手机上是否装有该包名的应用 */
fun StringUtils2.isAppInstalled(context: Context?, packageName: String): Boolean {
    if (context == null) return false
    return try {
        // Throws NameNotFoundException when the package is absent, which becomes false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
