package lvcc.charge.pay

import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.CarPilePayActivity
import lvcc.charge.pay.ui.ConfirmPaymentCarChargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChargeDetailEndpoints
import server.PayEndpoints
import server.StandInServer
import server.WalletEndpoints

/** P2: the car confirm page, opened as the scan / map pages open it (PayServiceProvider.payForSim for a car pile). */
@RunWith(RobolectricTestRunner::class)
class ConfirmPaymentCarChargeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(): ConfirmPaymentCarChargeActivity {
        LoginFlow.useThisApplication()
        StandInServer.state.remove(WalletEndpoints.WALLET)
        PayServiceProvider.payForSim(ChargeDeviceType.CARS_CHARGE_TYPE.type, "CAR6001", 1)
        return LoginFlow.follow()
    }

    /**
     * The pile's current electricity and service fee show, and the balance tab pre-collects the pile's limit (10 元 of
     * the 20 元 balance); confirming pays it from the balance and the stand-in starts the car charge.
     */
    @Test
    fun thePilesPriceShowsAndConfirmingOrdersTheCharge() {
        val page = open()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("电费￥0.9/度丨服务费￥0.4/度") })
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("08:00-24:00", "1.3")))
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("预收10.00元充电费用") })
        val before = PayEndpoints.chargePayments.size
        Screens.idle(1) // the pay button drops taps within 500 ms
        page.mBinding.tvPay.performClick()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { PayEndpoints.chargePayments.size > before })
        val sent = PayEndpoints.chargePayments.last()
        // The account-balance tab (pay way 1) is the default for this pile.
        assertEquals(sent.toString(), listOf("CAR6001", "1", "1", "10.00"), listOf(sent["deviceId"], sent["portNum"], sent["payWay"], sent["payMoney"]))
        assertTrue(LoginFlow.waitFor { ChargeDetailEndpoints.orders().values.any { it["simId"] == "CAR6001" } })
        val order = ChargeDetailEndpoints.orders().values.single { it["simId"] == "CAR6001" }
        ChargeDetailEndpoints.orders().remove(order["orderNum"])
        assertEquals(listOf(ChargeDetailEndpoints.CAR, ChargeDetailEndpoints.CHARGING), listOf(order["businessType"], order["status"]))
        assertEquals("10.00", WalletEndpoints.wallet().chargeBalance.toPlainString())
    }

    /** The prepay tab offers the pile's gears with the marked one (30 元) chosen; confirming hands that amount to the pay list. */
    @Test
    fun thePrepaidGearGoesToThePayList() {
        val page = open()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("预收10.00元充电费用") })
        page.findViewById<android.view.View>(R.id.linear_pre_pay_tab).performClick()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("预付30.00元充电费用") })
        Screens.idle(1) // the pay button drops taps within 500 ms
        page.mBinding.tvPay.performClick()
        val payList = LoginFlow.follow<CarPilePayActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { payList.mBinding.tvPayMoney.text.toString() == "30.00" && Screens.texts().contains("微信支付") })
    }
}
