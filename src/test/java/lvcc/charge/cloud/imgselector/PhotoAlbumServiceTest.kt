/*
 * Checks the photo-picking path. PhotoAlbumService, or its provider, starts PhotoSelectActivity
 * for the caller's request code, and the picker then starts a system chooser. Each test feeds a
 * result into that chooser request. The picker turns a content URI into a local file path, a
 * camera bitmap into a result flagged as a camera image, and a cancel into RESULT_CANCELED, and it
 * finishes in each case. openPicker() performs the first two steps, so each test varies only the
 * chooser's result.
 */
package lvcc.charge.cloud.imgselector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayInputStream
import java.io.File
import lvcc.charge.cloud.common.provider.PhotoAlbumServiceProvider
import lvcc.charge.cloud.imgselector.service.PhotoAlbumService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PhotoSelectActivity
import unnamed.getStoragePermissions

/** The photo service (/imgselect/service/photo) opens the picker; the picked photo comes back as a file path. */
@RunWith(RobolectricTestRunner::class)
class PhotoAlbumServiceTest {

    /**
     * JUnit makes one instance per test, so each test gets a fresh caller whose started-activity
     * queue is empty.
     */
    private val caller: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The service starts the picker page for the caller's request code; the picker asks the system for a photo. */
    private fun openPicker(single: Boolean): Pair<PhotoSelectActivity, Intent> {
        // The two entry points use different request codes, 200 and 300, so the assertion below
        // shows which path started the picker.
        if (single) PhotoAlbumService().pickSinglePhoto(caller, 200)
        else PhotoAlbumService().startPhotoPicker(caller, showCamera = true, showGif = false, maxCount = 1, requestCode = 300)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(if (single) 200 else 300, started.requestCode)
        assertEquals(PhotoSelectActivity::class.java.name, started.intent.component!!.className)
        // The picker is built from the very intent the service sent, so whatever extras the
        // service set reach it.
        val picker = Robolectric.buildActivity(PhotoSelectActivity::class.java, started.intent).setup().get()
        val request = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        return picker to request.intent
    }

    /** The way pages open it: PhotoAlbumServiceProvider, through the route, once the album permission is held. */
    @Test
    fun providerOpensThePickerThroughTheRoute() {
        // The spread operator passes the array from getStoragePermissions() as varargs.
        shadowOf(caller.application).grantPermissions(*getStoragePermissions())
        PhotoAlbumServiceProvider.openPhotoAlbum(caller, requestCode = 300)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(300, started.requestCode)
        assertEquals(PhotoSelectActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun albumPhotoComesBackAsFile() {
        val (picker, chooser) = openPicker(single = false)
        val uri = Uri.parse("content://media/external/images/media/7")
        // Gives the URI a three-byte stream for the picker to read when it turns the URI into a
        // file; the file assertion depends on this.
        shadowOf(picker.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // select_result holds the chosen paths; paths[0] is the one picked photo.
        val paths = shadowOf(picker).resultIntent.getStringArrayListExtra("select_result")!!
        assertTrue(File(paths[0]).exists())
        // The default here is true, so the check fails when the extra is missing as well as when
        // it is set to true.
        assertFalse(shadowOf(picker).resultIntent.getBooleanExtra("is_camera_image", true))
    }

    @Test
    fun cameraPhotoIsMarkedAsCameraImage() {
        val (picker, chooser) = openPicker(single = true)
        @Suppress("DEPRECATION")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, (chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent).action)
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // A bitmap under the data extra and no URI is the shape of a camera thumbnail result.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("data", photo))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The default here is false, the opposite of the album test, so only an explicit true
        // passes.
        assertTrue(shadowOf(picker).resultIntent.getBooleanExtra("is_camera_image", false))
    }

    @Test
    fun cancelledPickGivesNoPhoto() {
        val (picker, chooser) = openPicker(single = false)
        // The cancel comes with a null data intent; the picker still finishes and passes the
        // cancel on.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
    }
}
