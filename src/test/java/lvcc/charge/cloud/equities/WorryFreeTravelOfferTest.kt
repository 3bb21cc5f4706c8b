package lvcc.charge.cloud.equities

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.pay.ui.ConfirmPaymentCarChargeActivity
import lvcc.charge.pay.ui.ConfirmPaymentPageActivity
import lvcc.charge.pay.ui.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ChargeDetailEndpoints
import server.EquitiesEndpoints
import server.PayEndpoints
import server.StandInServer
import server.WalletEndpoints

/** Choosing a socket fetches the worry-free offer through the routed service; the user opens it. */
@RunWith(RobolectricTestRunner::class)
class WorryFreeTravelOfferTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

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

    /** With its button images on a server that does not answer, the wake-up offer returns at once and opens with the plain buttons. */
    @Test
    fun wakeUpOfferDoesNotWaitForSlowButtonImages() {
        LoginFlow.useThisApplication()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Takes connections and never answers, as a stalled network does.
        java.net.ServerSocket(0).use { silent ->
            val url = "http://127.0.0.1:${silent.localPort}/btn.png"
            val info = Gson().fromJson(
                """{"worryFreeTravelShow":1,"worryFreeTravelDialogShow":true,"longWorryFreeTravelDialogShow":true,
                   "totalPaymentPrice":"5.00","chargeInsuranceConfig":0,"worryFreeBusinessType":3,
                   "worryFreeTravelConfig":{"carAmount":"2.0","carDate":"24","bikeAddLeftUrl":"$url","bikeAddRightUrl":"$url"}}""",
                ChargePayInfo::class.java)
            val params = runBlocking { WorryFreeTravelServiceProvider.fetchWorryFreeTravelParamsForPay(info, "SIM1001") }
            val start = System.currentTimeMillis()
            WorryFreeTravelServiceProvider.showWorryFreeTravelDialog(params, null, null, null)
            assertTrue(System.currentTimeMillis() - start < 1000)
            // Each image check gives up after its 3 s read timeout.
            assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("长期开通并使用") } ||
                LoginFlow.waitFor { Screens.texts().contains("长期开通并使用") })
        }
    }

    /** The car confirm page offers 充电无忧 (2 元) on the balance tab; ticking it adds the fee and the charge order carries it. */
    @Test
    fun carConfirmPageOfferIsTickedIntoTheCharge() {
        LoginFlow.useThisApplication()
        StandInServer.state.remove(WalletEndpoints.WALLET)
        PayServiceProvider.payForSim(ChargeDeviceType.CARS_CHARGE_TYPE.type, "CAR6001", 1)
        val page = LoginFlow.follow<ConfirmPaymentCarChargeActivity>()
        val offer = page.mBinding.worryFreeTravelView
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("预收10.00元充电费用") && offer.isShown })
        assertFalse(offer.isChecked())
        // The page refetches the offer on each price change while it loads; the last answer sets the tick, so let those land.
        val settled = System.currentTimeMillis() + 1000
        LoginFlow.waitFor { System.currentTimeMillis() > settled }
        offer.findViewById<android.view.View>(lvcc.charge.pay.R.id.iv_worry_free_travel).performClick()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { offer.isChecked() && Screens.texts().contains("预收12.00元充电费用") })
        val before = PayEndpoints.chargePayments.size
        Screens.idle(1) // the pay button drops taps within 500 ms
        page.mBinding.tvPay.performClick()
        assertTrue(LoginFlow.waitFor { PayEndpoints.chargePayments.size > before })
        val sent = PayEndpoints.chargePayments.last()
        assertEquals(sent.toString(), listOf("12", "3"), listOf(sent["payMoney"], sent["isWorryFreeTravel"]))
        // Paid from the balance, the charge starts; it goes again so that later screens see no running order.
        assertTrue(LoginFlow.waitFor { ChargeDetailEndpoints.orders().values.any { it["simId"] == "CAR6001" } })
        ChargeDetailEndpoints.orders().values.removeIf { it["simId"] == "CAR6001" }
    }

    /** The e-bike confirm page offers 充电无忧 (2 元); ticking it adds the fee to the 2.00 gear and the cashier's charge carries it. */
    @Test
    fun bikeConfirmPageOfferIsTickedIntoTheCharge() {
        LoginFlow.useThisApplication()
        StandInServer.state.remove(WalletEndpoints.WALLET)
        PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, "86001", 3, true)
        val page = LoginFlow.follow<ConfirmPaymentPageActivity>()
        val offer = page.mBinding.worryFreeTravelView
        assertTrue(LoginFlow.waitFor { offer.isShown && page.mBinding.priceText.text.toString() == "2.00" })
        assertFalse(offer.isChecked())
        offer.findViewById<android.view.View>(lvcc.charge.pay.R.id.iv_worry_free_travel).performClick()
        assertTrue(LoginFlow.waitFor { offer.isChecked() && offer.isShown && page.mBinding.priceText.text.toString() == "4.00" })
        val before = PayEndpoints.chargePayments.size
        page.mBinding.actionChargeText.performClick()
        val cashier = LoginFlow.follow<PayActivity>(page)
        cashier.updateAdapterContent(cashier.payAdapter.positionOf(1))
        cashier.mBinding.actionPayText.performClick()
        assertTrue(LoginFlow.waitFor { PayEndpoints.chargePayments.size > before })
        val sent = PayEndpoints.chargePayments.last()
        assertEquals(sent.toString(), listOf("4.00", "3"), listOf(sent["payMoney"], sent["isWorryFreeTravel"]))
        assertTrue(LoginFlow.waitFor { ChargeDetailEndpoints.orders().values.any { it["simId"] == "86001" } })
        ChargeDetailEndpoints.orders().values.removeIf { it["simId"] == "86001" }
    }
}
