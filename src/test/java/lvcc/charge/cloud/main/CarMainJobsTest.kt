package lvcc.charge.cloud.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ChargeServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.main.ui.CarChargeMainActivity
import lvcc.charge.cloud.main.ui.NearChargeActivity
import lvcc.charge.cloud.main.ui.SplashAdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ChargeDetailEndpoints
import server.StandInServer
import unnamed.NavigationStore
import unnamed.UserStore

/**
 * For a car user (business type car, location allowed, not logged in unless a test
 * logs in): agreeing at the first start lands on the car main screen, whose home lists the nearby car
 * stations the server sends and cancels an appointment, and the nearby list opened as the map and the
 * destination search open it.
 */
@RunWith(RobolectricTestRunner::class)
class CarMainJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()

        const val STATION = "绿城超充站(东区)"
    }

    @Before
    fun carUserWithLocation() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After fun close() = LoginFlow.closeAll()

    /** Starts the activity the app asked for last (an ARouter navigation starts it from the application). */
    private fun <T : Activity> open(cls: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("nothing was started")
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Agreeing at the first start lands on the car home with the nearby car stations. */
    @Test
    fun agreeingAtTheFirstStartLandsOnTheCarHomeWithNearbyStations() {
        Robolectric.buildActivity(SplashAdActivity::class.java).setup()
        Screens.idle()
        Screens.windows().firstNotNullOf { it.findViewById<View>(lvcc.charge.cloud.chargepile.R.id.tv_agree) }.performClick()
        Screens.idle()
        open(CarChargeMainActivity::class.java)
        LoginFlow.waitFor { Screens.texts().contains(STATION) }
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains(STATION))
        assertTrue(texts.toString(), texts.contains("/5")) // free/total fast guns
    }

    /** A logged-in user cancels the appointment the home's order card shows; the booking ends and the card goes. */
    @Test
    fun theOrderCardCancelsTheAppointment() {
        UserStore.saveToken("token-car")
        ChargeDetailEndpoints.orders().clear()
        val now = System.currentTimeMillis()
        val orderNum = ChargeDetailEndpoints.startOrder("SIM0001", 1, ChargeDetailEndpoints.CAR, appointBegin = now + 3_600_000, appointEnd = now + 7_200_000)
        ARouter.getInstance().build("/main/activity/car").navigation()
        Screens.idle()
        open(CarChargeMainActivity::class.java)
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("您有一笔待启动充电的订单") })
        tap("取消预约")
        assertTrue(Screens.texts().toString(), Screens.texts().contains("确认要取消预约吗？"))
        tap("取消预约")
        assertTrue(LoginFlow.waitFor { !Screens.texts().contains("您有一笔待启动充电的订单") })
        assertEquals(ChargeDetailEndpoints.CANCELLED, ChargeDetailEndpoints.orders()[orderNum]!!["status"])
    }

    /** With an empty tab menu from the start-up config the car home still opens. */
    @Test
    fun theCarHomeOpensWithAnEmptyTabMenu() {
        val menus = NavigationStore.getTabMenus()
        NavigationStore.saveTabNavigationMenu(emptyList())
        try {
            ARouter.getInstance().build("/main/activity/car").navigation()
            Screens.idle()
            assertTrue(!open(CarChargeMainActivity::class.java).isFinishing)
        } finally {
            NavigationStore.saveTabNavigationMenu(menus)
        }
    }

    /** The open car main screen launched again with a tab index opens that tab. */
    @Test
    fun theOpenCarMainLaunchedAgainOpensTheAskedTab() {
        ARouter.getInstance().build("/main/activity/car").navigation()
        Screens.idle()
        val main = open(CarChargeMainActivity::class.java)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
            Intent(main, CarChargeMainActivity::class.java).putExtra("index", "/pages/Find/Find"))
        Screens.idle()
        assertEquals(R.id.navi_find, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id)
    }

    /** Taps the shown view whose text is [text], in the topmost window that has one. */
    private fun tap(text: String) {
        Screens.windows().reversed().firstNotNullOf { window ->
            ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull { it.isShown && (it as TextView).text.toString() == text }
        }.performClick()
        Screens.idle()
    }

    /**
     * With location on for a logged-in user the nearby list shows the car stations and, on its e-bike tab, the
     * piles near the fix, and the fix is taken once (each fix reloads the lists).
     */
    @Test
    fun theMapsListButtonOpensTheStationListsNearTheFix() {
        UserStore.saveToken("token-car")
        ChargePileServiceProvider.setRunning(true)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var fixes = 0
        val counter = Observer<MapInfo?> { check(++fixes < 20) { "the location never settles" } }
        MapServiceProvider.mapInfoLiveData.observeForever(counter)
        try {
            ChargeServiceProvider.openChargeList()
            Screens.idle()
            val near = open(NearChargeActivity::class.java)
            val cars = near.mViewModel.getCarFragment(1)!!.mBinding!!.nearListView
            assertTrue(LoginFlow.waitFor { Screens.texts(cars).contains(STATION) })
            near.mBinding.tabLayout.selectTab(near.mBinding.tabLayout.getTabAt(0))
            val piles = near.mViewModel.getTabFragment(0)!!.mBinding!!.recyclerView
            assertTrue(LoginFlow.waitFor { Screens.texts(piles).contains("小区电瓶车充电棚A") })
            val settled = fixes
            Screens.idle()
            assertEquals(settled, fixes)
        } finally {
            MapServiceProvider.mapInfoLiveData.removeObserver(counter)
        }
    }

    @Test
    fun aDestinationChosenFromTheListShowsTheStationsAroundIt() {
        val sent = mutableListOf<String?>()
        val path = "/appBaseApi/device/nearByCarCharging"
        StandInServer.handle(path) { sent.add(it.param("lat")); StandInServer.ok(StandInServer.data(path)) }
        ChargeServiceProvider.openChargeList()
        Screens.idle()
        val list = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val near = Robolectric.buildActivity(NearChargeActivity::class.java, list).setup()
        LoginFlow.waitFor { Screens.texts().contains(STATION) }
        // The destination search (CarSearchActivity / DestinationListActivity) reopens the list on top.
        ChargeServiceProvider.openDestination(1, "万象城", "22.5400", "113.9500")
        Screens.idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        near.newIntent(generateSequence { app.nextStartedActivity }.last { it.hasExtra("searchText") })
        LoginFlow.waitFor { "22.5400" in sent }
        assertTrue(Screens.texts().toString(), Screens.texts().contains("万象城"))
        assertTrue(sent.toString(), "22.5400" in sent)
    }
}
