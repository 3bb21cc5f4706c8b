/*
 * Lists the permission groups the app asks for and checks whether they are held; each helper
 * builds a new array on every call.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** 定位权限：粗略与精确定位一起申请 */
fun getLocationPermissions(): Array<String> =
    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

/** 应用列表权限 */
fun getAllPackagesPermissions(): Array<String> = arrayOf("android.permission.QUERY_ALL_PACKAGES")

/** 相机权限 */
fun getCameraPermissions(): Array<String> = arrayOf(Manifest.permission.CAMERA)

/**
 * An empty permission list counts as granted, because all on no elements is true.
 */
object PermissionChecker {
    /** 全部权限都已授予时为 true */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

/**
 * 权限提示的开关：权限检查开启，且定位权限为必需
 */
object PermissionTipsConfig {
    /**
     * Always false, so permission checks stay on.
     */
    fun isPermissionCheckDisabled(): Boolean = false

    /**
     * Always true, so location is always treated as required.
     */
    fun isPermissionRequired(): Boolean = true
}
