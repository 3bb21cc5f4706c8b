package lvcc.charge.cloud.main

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.MainActivity
import lvcc.charge.cloud.main.viewmodel.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UserStore

/**
 * For a two-wheel user: the main screen with the tabs the server sends (the home tab
 * first, listing the nearby piles), opening location once the splash's agreement is accepted,
 * the tabs that ask a logged-out user to log in, the tab without a page (the scanner), and the
 * Find tab's ads opening their pages.
 */
@RunWith(RobolectricTestRunner::class)
class TwoWheelMainJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before
    fun twoWheelUserWithTabsFromTheServer() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val location = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The splash fetches the tab configuration before it leaves for the main screen.
        val splash = SplashViewModel()
        splash.fetchTabNavigationMenu()
        LoginFlow.waitFor { splash.navigationReady.value == true }
    }

    @After
    fun close() = LoginFlow.closeAll()

    private fun openMain(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Screens.idle(3) }
    }

    /** Taps the bottom tab named [name]. */
    private fun tapTab(main: MainActivity, name: String) {
        val menu = main.findViewById<RecyclerView>(R.id.main_battery_car_rv_tab_bottom_menu)
        val tab = (0 until menu.childCount).map { menu.getChildAt(it) }.first { Screens.texts(it).contains(name) }
        tab.performClick()
        Screens.idle(3)
    }

    private fun nextStartedClass(): String? = LoginFlow.nextStarted()?.component?.className

    @Test
    fun theMainScreenShowsTheServerTabsAndTheNearbyPiles() {
        // Location starts only once the privacy agreement is accepted (the map SDK's consent, given at
        // the splash's agreement dialog); the home asks for it only for a logged-in user. The last fix is
        // kept, as after an earlier start (the map service and its live fix outlive a single test).
        ChargePileServiceProvider.setRunning(true)
        MapServiceProvider.setMyMapInfo(MapInfo(22.5431, 114.0579, "深圳市"))
        UserStore.saveToken("token-two-wheel")
        openMain()
        LoginFlow.waitFor { Screens.texts().contains("小区电瓶车充电棚A") }
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("首页", "发现", "扫一扫", "钱包", "我的")))
        assertTrue(texts.toString(), texts.contains("小区电瓶车充电棚A"))
        assertTrue(texts.toString(), texts.contains("附近电站"))
    }

    @Test
    fun aLoggedOutUserWhoAgreedAtTheSplashOpensLocationWithoutTheAgreementAgain() {
        ChargePileServiceProvider.setRunning(true)
        val main = openMain()
        main.findViewById<View>(R.id.location_open_btn).performClick()
        Screens.idle()
        assertFalse(Screens.texts().toString(), Screens.texts().any { it.contains("位置信息") })
    }

    @Test
    fun walletAndMineAskALoggedOutUserToLogIn() {
        val main = openMain()
        while (LoginFlow.nextStarted() != null) Unit
        for (tab in listOf("钱包", "我的")) {
            tapTab(main, tab)
            val started = nextStartedClass()
            assertNotNull("$tab opened nothing", started)
            assertTrue("$tab opened $started", started!!.contains("Login"))
            assertEquals(R.id.navi_home, currentTab(main))
        }
    }

    @Test
    fun findOpensItsHotActivityPage() {
        val main = openMain()
        tapTab(main, "发现")
        val hot = main.findViewById<RecyclerView>(R.id.rv_chargeevents_view)
        LoginFlow.waitFor { (hot.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, hot.adapter?.itemCount)
        while (LoginFlow.nextStarted() != null) Unit
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.idle()
        val web = LoginFlow.nextStarted()
        assertNotNull("the hot activity opened nothing", web)
        assertTrue(web!!.extras.toString(), web.extras.toString().contains("/pages/activity/newcomer"))
    }

    @Test
    fun theTabWithoutAPageGoesToTheScannerAndLeavesTheShownTab() {
        val main = openMain()
        while (LoginFlow.nextStarted() != null) Unit
        // A logged-out user is asked to log in before the scanner opens (the scanner's own rule).
        tapTab(main, "扫一扫")
        val started = nextStartedClass().toString()
        assertTrue(started, started.contains("Login"))
        assertEquals(R.id.navi_home, currentTab(main))
    }

    @Test
    fun theOpenMainScreenLaunchedAgainOpensTheAskedTab() {
        val main = openMain()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
            Intent(main, MainActivity::class.java).putExtra("index", "/pages/Find/Find"))
        Screens.idle(3)
        assertEquals(R.id.navi_find, currentTab(main))
    }

    private fun currentTab(main: MainActivity): Int? =
        main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id
}
