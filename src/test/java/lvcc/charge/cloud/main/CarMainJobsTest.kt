package lvcc.charge.cloud.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ChargeServiceProvider
import lvcc.charge.cloud.main.ui.CarChargeMainActivity
import lvcc.charge.cloud.main.ui.NearChargeActivity
import lvcc.charge.cloud.main.ui.SplashAdActivity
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
import server.StandInServer

/**
 * Jobs M1, M4 and M8 for a car user (business type car, location allowed, not logged in): agreeing at
 * the first start lands on the car main screen, whose home lists the nearby car stations the server
 * sends, and the nearby list opened as the map and the destination search open it.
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
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Starts the activity the app asked for last (an ARouter navigation starts it from the application). */
    private fun <T : Activity> open(cls: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("nothing was started")
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** M1 then M4: agreeing at the first start lands on the car home with the nearby car stations. */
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

    @Test
    fun theMapsListButtonOpensTheCarStationList() {
        ChargeServiceProvider.openChargeList()
        Screens.idle()
        open(NearChargeActivity::class.java)
        LoginFlow.waitFor { Screens.texts().contains(STATION) }
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains("电站列表"))
        assertTrue(texts.toString(), texts.contains(STATION))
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
