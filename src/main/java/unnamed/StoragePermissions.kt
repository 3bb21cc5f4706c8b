/*
 * Returns the runtime permission names to request before reading the user's images, chosen by the
 * device's API level.
 */
package unnamed

import android.Manifest
import android.os.Build

/** 相册（读图片）权限：Android 13 起为 READ_MEDIA_IMAGES，之前为存储读写 */
fun getStoragePermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
