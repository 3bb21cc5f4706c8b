/*
 * Opens the photo picker or camera only after the user grants storage or camera permission.
 * Picking is handed to the album service that ARouter injects under the "/imgselect/service/photo"
 * path. ARouter runs the injection in the object's init block on first access, so the field is set
 * before either method can reach it. Each method follows the same order: ask PermissionShowUtil
 * with an explanatory message, then call the injected service only if permission is granted.
 */
package lvcc.charge.cloud.common.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.service.IPhotoAlbumService
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getStoragePermissions

object PhotoAlbumServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/imgselect/service/photo")
    lateinit var photoAlbumService: IPhotoAlbumService

    /**
     * 打开相册选择
     * isCrop :是否裁剪图片 maxSelectImg:最大可选图片数
     */
    fun openPhotoAlbum(
        activity: FragmentActivity,
        isCrop: Boolean = true,
        canPreView: Boolean = true,
        maxSelectImg: Int = 1,
        requestCode: Int,
        callback: ((isSucc: Boolean) -> Unit)? = null
    ) {
        // The permission list comes from getStoragePermissions(), and the quoted text is the
        // explanation shown with the request.
        PermissionShowUtil.askPermissionSmartRequest(
                activity,
                "“示例应用”需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务",
                getStoragePermissions(),
                requestPermission = { permissionSucc ->
                    if (permissionSucc) {
                        // The camera entry is always shown and GIFs are always hidden, whatever
                        // the caller passes; only maxSelectImg and requestCode come from the
                        // arguments.
                        photoAlbumService.startPhotoPicker(
                            activity = activity,
                            showCamera = true,
                            showGif = false,
                            maxCount = maxSelectImg,
                            requestCode = requestCode
                        )

                    } else {
                        // The callback only gets false, when storage permission is refused; the
                        // granted branch starts the picker without calling it.
                        callback?.invoke(false)
                    }
                })
    }

    /**
     * 打开相册拍照选择
     */
    fun openCamera(activity: FragmentActivity, requestCode: Int) {
        PermissionShowUtil.checkCameraPermission(
            activity = activity,
            content = "“示例应用”需要访问您的拍摄照片权限，用于拍照上传图片",
            callback = { permissionSucc ->
                if (permissionSucc) {
                    // If camera permission is refused, nothing happens and no result is reported.
                    photoAlbumService.pickSinglePhoto(activity, requestCode)
                }
            }
        )
    }

}
