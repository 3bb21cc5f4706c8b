/*
 * Runs the picker round trip for PhotoSelector as an Activity. It launches the system picker once,
 * then in onActivityResult copies every returned image into the cache directory. It sends the file
 * paths back under PhotoSelector's keys and finishes in every case. The extras that the Intent
 * started it with are read again in both steps, so the limit set at launch also applies to the
 * result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.File

/**
 * PhotoSelector 的选图页：打开系统相册（允许拍照时与相机一起给用户选），把选中的图片复制到
 * cache/photo_select 下，路径回给调用方；取消时 RESULT_CANCELED。
 */
class PhotoSelectActivity : Activity() {

    /**
     * Starts the picker. The reply arrives in onActivityResult under REQUEST_PICK.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the picker is already open and its result will still be delivered, so
        // launching again would open a second picker.
        if (savedInstanceState != null) return
        // Defaults to 1 when the caller gave no limit. Multiple selection is requested only when
        // the limit is above 1.
        val maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1)
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        // When GIFs are hidden, only JPEG, PNG and WebP are offered, so GIFs cannot be chosen.
        if (!intent.getBooleanExtra(EXTRA_SHOW_GIF, true)) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "image/webp"))
        }
        // With the camera allowed, a chooser lists the camera capture next to the picker;
        // otherwise the picker opens directly.
        val request = if (intent.getBooleanExtra(EXTRA_CAMERA, true)) {
            Intent.createChooser(pick, "选择图片")
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        } else {
            pick
        }
        startActivityForResult(request, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results for any other request code.
        if (requestCode != REQUEST_PICK) return
        val maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1)
        // mkdirs is called every time so the directory exists even after the cache was cleared.
        val dir = File(cacheDir, "photo_select").apply { mkdirs() }
        val paths = ArrayList<String>()
        var isCamera = false
        if (resultCode == RESULT_OK && data != null) {
            val uris = ArrayList<Uri>()
            // Several picks arrive in clipData. A single pick usually arrives only in data, which
            // is read next when clipData gave nothing.
            data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            if (uris.isEmpty()) data.data?.let { uris.add(it) }
            // Extra picks beyond the limit are dropped: with 5 picked and a limit of 3, only the
            // first 3 are copied. The index keeps the names in one batch distinct even when they
            // share a millisecond.
            uris.take(maxCount).forEachIndexed { i, uri ->
                val file = File(dir, "${System.currentTimeMillis()}_$i.jpg")
                // A URI that cannot be opened gives no file and no path, and the other images are
                // still copied.
                contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                    paths.add(file.absolutePath)
                }
            }
            // 相机不带 EXTRA_OUTPUT 时照片以 "data"（Bitmap）返回
            val photo = data.extras?.get("data") as? Bitmap
            // The bitmap is used only when no URI produced a file, and only then is the result
            // marked as a camera image.
            if (paths.isEmpty() && photo != null) {
                val file = File(dir, "${System.currentTimeMillis()}_camera.jpg")
                // The bitmap is written as JPEG at quality 90.
                file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                paths.add(file.absolutePath)
                isCamera = true
            }
        }
        // A user cancel, an empty reply, and images that all failed to copy all end as
        // RESULT_CANCELED.
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(
                RESULT_OK,
                Intent()
                    .putStringArrayListExtra(PhotoSelector.SELECT_RESULT, paths)
                    .putExtra(PhotoSelector.IS_CAMERA_IMAGE, isCamera)
            )
        }
        // Runs on every path, so this screen never stays open after the picker returns.
        finish()
    }

    companion object {
        const val EXTRA_CAMERA = "camera"
        const val EXTRA_MAX_COUNT = "max_count"
        const val EXTRA_SHOW_GIF = "show_gif"
        /**
         * The only request code this screen checks in onActivityResult.
         */
        private const val REQUEST_PICK = 1
    }
}
