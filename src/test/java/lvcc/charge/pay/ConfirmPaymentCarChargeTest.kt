package lvcc.charge.pay

import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ConfirmPaymentCarChargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.PayEndpoints

/** P2: the car confirm page, opened as the scan / map pages open it (PayServiceProvider.payForSim for a car pile). */
@RunWith(RobolectricTestRunner::class)
class ConfirmPaymentCarChargeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    /** The pile's current electricity and service fee show; confirming sends the charge order to the server. */
    @Test
    fun thePilesPriceShowsAndConfirmingOrdersTheCharge() {
        LoginFlow.useThisApplication()
        PayServiceProvider.payForSim(ChargeDeviceType.CARS_CHARGE_TYPE.type, "CAR6001", 1)
        val page = LoginFlow.follow<ConfirmPaymentCarChargeActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("电费￥0.9/度丨服务费￥0.4/度") })
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("08:00-24:00", "1.3")))
        val before = PayEndpoints.chargePayments.size
        Screens.idle(1) // the pay button drops taps within 500 ms
        page.mBinding.tvPay.performClick()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { PayEndpoints.chargePayments.size > before })
        val sent = PayEndpoints.chargePayments.last()
        // The account-balance tab (pay way 1) is the default for this pile.
        assertEquals(sent.toString(), listOf("CAR6001", "1", "1"), listOf(sent["deviceId"], sent["portNum"], sent["payWay"]))
    }
}
