/*
 * Collects picker options on a builder, then start passes them to PhotoSelectActivity as extras.
 * The chosen paths and the camera flag come back in the caller's onActivityResult, under the keys
 * in the companion object. getInstance returns a fresh builder, so options never carry over
 * between uses.
 */
package unnamed

import android.app.Activity
import android.content.Intent

/**
 * 图片选择：以 PhotoSelectActivity 打开系统相册（camera 时可改为拍照），选中的图片存成文件，
 * 路径列表以 "select_result"、是否拍照以 "is_camera_image" 回到 start 的 activity（requestCode）。
 * 不裁剪：crop 只记下。
 */
class PhotoSelector private constructor() {
    /**
     * The defaults: camera allowed, one image, GIFs shown, multi-select mode.
     */
    private var camera = true
    private var crop = false
    private var maxCount = 1
    private var showGif = true
    /**
     * When true, the limit sent is 1 whatever maxCount holds.
     */
    private var singleMode = false

    /**
     * Each setter returns this builder so calls can be chained before start.
     */
    fun camera(camera: Boolean) = apply { this.camera = camera }

    fun crop(crop: Boolean) = apply { this.crop = crop }

    fun maxCount(maxCount: Int) = apply { this.maxCount = maxCount }

    fun showGif(showGif: Boolean) = apply { this.showGif = showGif }

    fun singleMode(singleMode: Boolean) = apply { this.singleMode = singleMode }

    /**
     * The result comes back to activity under requestCode. Paths are under SELECT_RESULT and the
     * camera flag is under IS_CAMERA_IMAGE.
     */
    fun start(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, PhotoSelectActivity::class.java)
            .putExtra(PhotoSelectActivity.EXTRA_CAMERA, camera)
            .putExtra(PhotoSelectActivity.EXTRA_MAX_COUNT, if (singleMode) 1 else maxCount)
            .putExtra(PhotoSelectActivity.EXTRA_SHOW_GIF, showGif)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val SELECT_RESULT = "select_result"
        const val IS_CAMERA_IMAGE = "is_camera_image"

        /**
         * A new builder on each call, so the defaults apply again.
         */
        fun getInstance() = PhotoSelector()
    }
}
