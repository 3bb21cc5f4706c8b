/*
 * Checks how RxPermissions' requestEachCombined answers under Robolectric. It covers the location
 * pair already granted and camera not yet granted, with PermissionChecker.hasPermissions
 * confirming the starting state. Granted permissions give one combined Permission at once on
 * subscribe. A missing one goes through the activity's permission request, and the test feeds the
 * answer back by hand, after which one combined denied result arrives.
 */
package lvcc.charge.cloud.common

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PermissionChecker

/** The RxPermissions stand-in asks Android and reports its answer, combined over all permissions. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    /**
     * Coarse and fine location are requested together, so their answers come back as one combined
     * result.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    @Test
    fun grantedPermissionsAnswerAtOnce() {
        // Granting on the application shadow before the activity exists makes both the checker and
        // RxPermissions see the permissions as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(PermissionChecker.hasPermissions(activity, *location))
        val results = mutableListOf<Permission>()
        RxPermissions(activity).requestEachCombined(*location).subscribe { results.add(it) }
        // The single result is already there without idling the looper, so a granted request
        // answers synchronously.
        assertEquals(1, results.size)
        assertTrue(results[0].granted)
    }

    @Test
    fun aMissingPermissionIsRequestedAndTheAnswerComesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(PermissionChecker.hasPermissions(activity, Manifest.permission.CAMERA))
        val results = mutableListOf<Permission>()
        RxPermissions(activity).requestEachCombined(Manifest.permission.CAMERA).subscribe { results.add(it) }
        Screens.idle()
        // Robolectric records the last permission request; its request code and permission names
        // are needed to answer it below.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Nothing is emitted until the request is answered.
        assertTrue(results.isEmpty())

        // Activity.onRequestPermissionsResult is deprecated in the Android SDK, hence the
        // suppression.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Idling lets the answer reach the subscriber before the counts are checked.
        Screens.idle()
        assertEquals(1, results.size)
        assertFalse(results[0].granted)
    }
}
