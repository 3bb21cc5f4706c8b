/*
 * Reads the version name of the running package from the package manager, falling back to an empty
 * string.
 */
package unnamed

import android.content.Context

/**
 * 应用包信息
 */
object AppUtils {

    /**
     * 当前安装包的 versionName，取不到时为空串
     */
    fun getVersionName(context: Context): String =
        try {
            // A null versionName and any lookup exception both end as an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
}
