/*
 * Robolectric tests of the map service's location and city lookups, the wash-station map, and
 * navigation through an installed map app. Setup grants location permissions, enables the GPS
 * provider and sets the pile service running. Teardown puts the wash business type back to the
 * charge model, clears the lvcc.location.* system properties, and closes all screens. Location and
 * city values are fed in through those system properties and read back through MapServiceProvider
 * callbacks or getters. Navigation is checked by the toast shown or by the Intent the caller
 * started.
 */
package lvcc.charge.cloud.map

import android.Manifest
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.cloud.autowash.ui.WashStationDetailActivity
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.map.ui.WashStationMapActivity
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
import unnamed.WashBusinessTypeStore

/** The wash-station map, the map service (location, city) and navigation by a map app. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun locationAllowed() {
        LoginFlow.useThisApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        ChargePileServiceProvider.setRunning(true)
    }

    @After
    fun close() {
        // The business type is a stored setting; resetting it here stops the first test's wash
        // mode from carrying into later tests.
        WashBusinessTypeStore.setWashBusinessType(BusinessModelType.CHARGE_MODEL.type)
        // Tests set these properties before a location or city request and expect those values
        // back; clearing them keeps one test's place out of the next.
        listOf("lat", "lng", "city").forEach { System.clearProperty("lvcc.location.$it") }
        LoginFlow.closeAll()
    }

    /**
     * Depth-first search for the first view whose whole text equals text; unlike a shown-only
     * search, it also matches hidden views.
     */
    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }

    /**
     * Every call builds a new caller activity.
     */
    private fun caller() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** In wash mode the map shows a marker per nearby station; a marker's card leads to the station's detail. */
    @Test
    fun washStationMarkersLeadToTheStationDetail() {
        WashBusinessTypeStore.setWashBusinessType(BusinessModelType.WASH_MODEL.type)
        // With wash mode set, this call leads to WashStationMapActivity, which follow() then
        // takes.
        MapServiceProvider.openNavigation(caller(), 1, "30.27", "120.15", "示例路10号")
        val screen: WashStationMapActivity = LoginFlow.follow()
        val map = screen.mBinding.mapView.map
        // Only markers whose extraInfo carries "map_info_data" count as stations, so other markers
        // on the map are left out.
        fun stations() = map.getMarkersInBounds(null).filter { it.extraInfo?.containsKey("map_info_data") == true }
        assertTrue(waitFor { stations().size == 2 })
        map.performMarkerClick(stations().first())
        Screens.idle()
        assertTrue(Screens.texts().toString(), Screens.texts().contains("绿城自助洗车站(东区)"))
        // The first child of frameLayout is the station card shown after the marker click; tapping
        // it opens the detail screen.
        screen.mBinding.frameLayout.getChildAt(0).performClick()
        val detail: WashStationDetailActivity = LoginFlow.follow()
        assertTrue(waitFor { detail.mBinding.tvWashStationName.text.toString() == "绿城自助洗车站(东区)" })
    }

    /** A location request stores the located place with its city; a reverse geocode answers the city. */
    @Test
    fun locationAndCityComeFromTheLocationService() {
        System.setProperty("lvcc.location.lat", "30.27")
        System.setProperty("lvcc.location.lng", "120.15")
        System.setProperty("lvcc.location.city", "杭州市")
        MapServiceProvider.requestLocation(caller())
        // The wait is on the city, which comes with the located place; the latitude is then
        // compared within a tolerance of 1e-9.
        assertTrue(waitFor { MapServiceProvider.getMyMapInfo()?.city == "杭州市" })
        assertEquals(30.27, MapServiceProvider.getMyMapInfo()!!.lat, 1e-9)
        var city: String? = null
        MapServiceProvider.queryAddress(30.27, 120.15) { city = it }
        assertTrue(waitFor { city == "杭州市" })
    }

    /** A later city lookup answers its own caller, not the first one. */
    @Test
    fun eachCityLookupAnswersItsOwnCaller() {
        System.setProperty("lvcc.location.city", "杭州市")
        var first: String? = null
        var second: String? = null
        // The second lookup starts only after the first has answered, so it checks that the second
        // callback receives its own answer.
        MapServiceProvider.queryAddress(30.27, 120.15) { first = it }
        assertTrue(waitFor { first == "杭州市" })
        MapServiceProvider.queryAddress(30.27, 120.15) { second = it }
        assertTrue(waitFor { second == "杭州市" })
    }

    /** With no map app installed the user is asked to install one. */
    @Test
    fun navigationWithoutAMapAppAsksToInstallOne() {
        // No map package is installed in this test, so the toast is the only result.
        ChargePileServiceProvider.navigateTo(caller(), 30.27, 120.15, "示例路10号")
        assertTrue(waitFor { LoginFlow.lastToast() == "请先安装一个地图应用哦" })
    }

    /** With Baidu Map installed it is offered, and picking it starts its route to the place (BD09 as given). */
    @Test
    fun pickingBaiduMapStartsItsRoute() {
        // Registering a package with this name makes the package manager report the app as
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        val caller = caller()
        ChargePileServiceProvider.navigateTo(caller, 30.27, 120.15, "示例路10号")
        Screens.idle()
        assertTrue(Screens.texts().toString(), Screens.texts().contains("百度地图"))
        var item: View = Screens.windows().firstNotNullOf { it.findViewWithText("百度地图") }
        // Climbs from the label to the row that is a direct child of the RecyclerView, because the
        // click is handled on the row.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        val started = LoginFlow.nextStarted(caller)
        // The coordinates go into the URI unconverted: 30.27 and 120.15 with name 示例路10号 give
        // latlng:30.27,120.15|name:示例路10号 and driving mode.
        assertEquals("baidumap://map/direction?destination=latlng:30.27,120.15|name:示例路10号&mode=driving", started?.data.toString())
    }
}
