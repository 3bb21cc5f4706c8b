/*
 * Opens the pile map the way the home screen's map button does: by the ARouter path
 * "/map/activity/map", with lat, lng and address passed as strings from a bare FragmentActivity.
 * The test then checks that the screen shows its title and has not finished itself.
 */
package lvcc.charge.cloud.map

import android.Manifest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.map.ui.OldCarPileMapActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pile map, opened by its route as the home screen's map button does. */
@RunWith(RobolectricTestRunner::class)
class CarPileMapTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun mapOpens() {
        LoginFlow.useThisApplication()
        // Location permissions are granted before navigating, so the map screen finds them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // ARouter needs a calling activity; follow(from) then takes the activity started from it.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/map/activity/map").withString("lat", "30.27").withString("lng", "120.15")
            .withString("address", "杭州").navigation(from)
        val map = LoginFlow.follow<OldCarPileMapActivity>(from)
        Screens.idle(3)
        assertTrue(Screens.texts().toString(), Screens.texts().contains("设备地图"))
        // The map screen did not close itself while opening.
        assertTrue(!map.isFinishing)
    }
}
