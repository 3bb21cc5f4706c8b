package lvcc.charge.cloud.equities

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.EquitiesEndpoints
import server.StandInServer

/** Job EQ1: choosing a socket fetches the worry-free offer through the routed service; the user opens it. */
@RunWith(RobolectricTestRunner::class)
class WorryFreeTravelOfferTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Test
    fun offerIsFetchedAndOpened() {
        LoginFlow.useThisApplication()
        val params = runBlocking { WorryFreeTravelServiceProvider.fetchWorryFreeTravelParams("SIM1001") }!!
        assertEquals(3, params.worryFreeBusinessType)
        assertEquals("充电无忧", params.worryFreeBusinessName)
        assertEquals(2.0, WorryFreeTravelServiceProvider.getFee(params), 0.0)
        // The insurance still has uses left, so the offer may be taken.
        assertTrue(WorryFreeTravelServiceProvider.isWorryFreeTravelAllowed(params))

        var opened = false
        WorryFreeTravelServiceProvider.confirmWorryFreeTravel(params, { opened = true }, null)
        assertTrue(LoginFlow.waitFor { opened })
        assertEquals("1", StandInServer.state[EquitiesEndpoints.STATUS])
        assertEquals("3", StandInServer.state[EquitiesEndpoints.TYPE])
        assertTrue(WorryFreeTravelServiceProvider.getWorryFreeTravelParams()!!.isWorryFreeTravelSelected)
    }

    @Test
    fun payPageWakeUpOfferIsAccepted() {
        LoginFlow.useThisApplication()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The pay page's info as the server sends it: offer shown, long-term wake-up wanted, 5 元 to pay.
        val info = Gson().fromJson(
            """{"worryFreeTravelShow":1,"worryFreeTravelDialogShow":true,"longWorryFreeTravelDialogShow":true,
               "totalPaymentPrice":"5.00","chargeInsuranceConfig":0,"worryFreeBusinessType":3,
               "worryFreeTravelConfig":{"carAmount":"2.0","carDate":"24"}}""", ChargePayInfo::class.java)
        val params = runBlocking { WorryFreeTravelServiceProvider.fetchWorryFreeTravelParamsForPay(info, "SIM1001") }
        var accepted = false
        WorryFreeTravelServiceProvider.showWorryFreeTravelDialog(params, { accepted = true }, null, null)
        Screens.idle()
        val dialog = LoginFlow.latestDialog()!!
        assertTrue(Screens.texts().toString(), Screens.texts().contains("充电无忧服务使用协议"))
        dialog.findViewById<android.view.View>(lvcc.charge.cloud.equities.R.id.fl_action_long_open).performClick()
        assertTrue(LoginFlow.waitFor { accepted && StandInServer.state[EquitiesEndpoints.STATUS] == "1" })
    }
}
