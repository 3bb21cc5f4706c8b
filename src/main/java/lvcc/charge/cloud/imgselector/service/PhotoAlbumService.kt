/*
 * Forwards IPhotoAlbumService calls to PhotoSelector under an ARouter route. startPhotoPicker
 * turns cropping off and applies the caller's camera, GIF and count options, while pickSinglePhoto
 * only switches on single mode; both launch from the given activity with the given requestCode.
 */
package lvcc.charge.cloud.imgselector.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route

import lvcc.charge.cloud.common.service.IPhotoAlbumService

import unnamed.PhotoSelector

@Route(path = "/imgselect/service/photo")
class PhotoAlbumService : IPhotoAlbumService {
    /**
     * Does nothing, so no setup is needed before calling the picker methods.
     */
    override fun init(context: Context?) {


    }

    override fun startPhotoPicker(
        activity: FragmentActivity,
        showCamera: Boolean,
        showGif: Boolean,
        maxCount: Int,
        requestCode: Int
    ) {

        PhotoSelector.getInstance()
            .camera(showCamera)
            .crop(false)
            .maxCount(maxCount)
            .showGif(showGif)
            .start(activity, requestCode)
    }

    override fun pickSinglePhoto(activity: FragmentActivity, requestCode: Int) {

        // Only single mode is set here; camera, crop, count and GIF options are not touched.
        PhotoSelector.getInstance()
            .singleMode(true)
            .start(activity, requestCode)
    }
}
