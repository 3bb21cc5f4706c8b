/*
 * Declares the ARouter IProvider contract for picking photos: either several, up to maxCount, with
 * optional camera and GIF entries, or a single one.
 */
package lvcc.charge.cloud.common.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 相册/拍照选图服务，路由 /imgselect/service/photo：选中的图片路径回到 activity 的 onActivityResult(requestCode)
 */
interface IPhotoAlbumService : IProvider {
    fun startPhotoPicker(
        activity: FragmentActivity,
        showCamera: Boolean,
        showGif: Boolean,
        maxCount: Int,
        requestCode: Int
    )

    fun pickSinglePhoto(activity: FragmentActivity, requestCode: Int)
}
