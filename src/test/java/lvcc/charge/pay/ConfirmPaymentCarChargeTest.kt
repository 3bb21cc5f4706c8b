package lvcc.charge.pay

import android.view.View
import android.widget.NumberPicker
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.CarAppointSetTimeActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.CarPilePayActivity
import lvcc.charge.pay.ui.ConfirmPaymentCarChargeActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CarPayEndpoints
import server.ChargeDetailEndpoints
import server.PayEndpoints
import server.StandInServer
import server.WalletEndpoints
import unnamed.TimeUtils

/** The car confirm page, opened as the scan / map pages open it (PayServiceProvider.payForSim for a car pile). */
@RunWith(RobolectricTestRunner::class)
class ConfirmPaymentCarChargeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(simId: String = "CAR6001", portNum: Int = 1): ConfirmPaymentCarChargeActivity {
        LoginFlow.useThisApplication()
        StandInServer.state.remove(WalletEndpoints.WALLET)
        PayServiceProvider.payForSim(ChargeDeviceType.CARS_CHARGE_TYPE.type, simId, portNum)
        return LoginFlow.follow()
    }

    /**
     * The pile's current electricity and service fee show, and the balance tab pre-collects the pile's limit (10 元 of
     * the 20 元 balance); confirming pays it from the balance and the stand-in starts the car charge on the pile and
     * port opened.
     */
    @Test
    fun thePilesPriceShowsAndConfirmingOrdersTheCharge() {
        val page = open("CAR6222", 2)
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("电费￥0.9/度丨服务费￥0.4/度") })
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("08:00-24:00", "1.3")))
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("预收10.00元充电费用") })
        val before = PayEndpoints.chargePayments.size
        Screens.idle(1) // the pay button drops taps within 500 ms
        page.mBinding.tvPay.performClick()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { PayEndpoints.chargePayments.size > before })
        val sent = PayEndpoints.chargePayments.last()
        // The account-balance tab (pay way 1) is the default for this pile.
        assertEquals(sent.toString(), listOf("CAR6222", "2", "1", "10.00"), listOf(sent["deviceId"], sent["portNum"], sent["payWay"], sent["payMoney"]))
        assertTrue(LoginFlow.waitFor { ChargeDetailEndpoints.orders().values.any { it["simId"] == "CAR6222" } })
        val order = ChargeDetailEndpoints.orders().values.single { it["simId"] == "CAR6222" }
        ChargeDetailEndpoints.orders().remove(order["orderNum"])
        assertEquals(listOf(ChargeDetailEndpoints.CAR, ChargeDetailEndpoints.CHARGING, 2), listOf(order["businessType"], order["status"], order["portNum"]))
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

    /**
     * A monthly insurance compensation amount with decimals (5000.5): the page, refreshed after an electronic card is
     * bought, shows the pile again and its insurance plan keeps the amount as 5000.5元.
     */
    @Test
    fun aCompensationAmountWithDecimalsRefreshesThePage() {
        val info = StandInServer.data("/car/charge/toChargePay")!!.asJsonObject
        info.addProperty("chargeInsuranceMonthlyCompensationAmount", "5000.5")
        StandInServer.handle("/charge/toChargePay") { info }
        try {
            val page = open()
            assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("预收10.00元充电费用") })
            EventBus.getDefault().post(BuyElectronicCardEvent(1, ""))
            assertTrue(LoginFlow.waitFor { page.mBinding.tvCarChargeName.text.toString() == "汽车快充桩6001-1号枪" })
            assertEquals("5000.5元", page.mBinding.insuranceView.getInsuranceCompensationAmount())
        } finally {
            CarPayEndpoints.register(StandInServer)
        }
    }

    /** Opens the page and chooses 预约充电 in its charge-mode picker (the pile takes appointments). */
    private fun appointment(): ConfirmPaymentCarChargeActivity {
        val page = open()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { page.mBinding.clPowerModeRoot.isShown && Screens.texts().contains("预收10.00元充电费用") })
        Screens.idle(1) // taps within 500 ms are dropped
        page.mBinding.tvPowerModeType.performClick()
        Screens.idle()
        LoginFlow.latestDialog()!!.findViewById<View>(R.id.cl_choose_charge_appoint).performClick()
        Screens.idle(1)
        return page
    }

    /** Confirms the page and returns the charge request the stand-in received, once it has started the order. */
    private fun pay(page: ConfirmPaymentCarChargeActivity): Map<String, String> {
        val before = PayEndpoints.chargePayments.size
        page.mBinding.tvPay.performClick()
        // The stand-in keeps the request before it starts the order.
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor {
            PayEndpoints.chargePayments.size > before && ChargeDetailEndpoints.orders().values.any { it["simId"] == "CAR6001" }
        })
        return PayEndpoints.chargePayments.last()
    }

    /**
     * A custom period: the start turned to tomorrow in the time page's picker shows on the page and goes with
     * 预约充电; the balance pays and the stand-in keeps the order waiting for that start.
     */
    @Test
    fun aCustomPeriodGoesWithTheAppointment() {
        val page = appointment()
        page.mBinding.rbCustomTime.performClick()
        page.mBinding.clCustomTimeResultRoot.performClick()
        val setTime = LoginFlow.follow<CarAppointSetTimeActivity>()
        Screens.idle(1)
        setTime.findViewById<View>(lvcc.charge.chargedetail.R.id.ll_begin_time_root).performClick()
        Screens.idle()
        // The day wheel turned to 明天 as a swipe turns it; then the picker's submit button, 完成, is tapped.
        fun wheels(v: View): List<View> =
            if (v is NumberPicker) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { wheels(g.getChildAt(it)) } }.orEmpty()
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(wheels(setTime.window.decorView).first(), 2, true)
        Screens.view("完成").performClick()
        Screens.idle(1)
        setTime.findViewById<View>(lvcc.charge.chargedetail.R.id.tv_confirm).performClick()
        assertTrue(LoginFlow.waitFor { page.mBinding.tvCustomTimeResult.text.endsWith("-充满为止") })
        val sent = pay(page)
        val start = sent["appointmentStartTime"]!!
        assertEquals(sent.toString(), listOf("1", "1", "0", TimeUtils.formatTomorrow()), listOf(sent["chargeMethod"], sent["startChargeTimeType"], sent["endChargeTimeType"], start.substringBefore(" ")))
        assertEquals("明天${start.substringAfter(" ")}-充满为止", page.mBinding.tvCustomTimeResult.text.toString())
        val order = ChargeDetailEndpoints.orders().values.single { it["simId"] == "CAR6001" }
        ChargeDetailEndpoints.orders().remove(order["orderNum"])
        assertEquals(listOf(ChargeDetailEndpoints.APPOINTED, TimeUtils.parseDateTime(start).toString()), listOf(order["status"], order["appointmentChargeBeginTime"]))
    }

    /** A fixed period: the current price period (08:00-24:00), which the period dialog opens on, ends the charge at 24:00. */
    @Test
    fun aFixedPeriodGoesWithTheAppointment() {
        val page = appointment()
        page.mBinding.rbFixedTime.performClick()
        page.mBinding.clFixedTimeResultRoot.performClick()
        Screens.idle(1)
        LoginFlow.latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(LoginFlow.waitFor { page.mBinding.tvFixedTimeResult.text.startsWith("立即开始-") })
        val sent = pay(page)
        val end = "${TimeUtils.getToday()} 24:00"
        assertEquals(sent.toString(), listOf("1", "0", "1", end), listOf(sent["chargeMethod"], sent["startChargeTimeType"], sent["endChargeTimeType"], sent["appointmentEndTime"]))
        val order = ChargeDetailEndpoints.orders().values.single { it["simId"] == "CAR6001" }
        ChargeDetailEndpoints.orders().remove(order["orderNum"])
        assertEquals(listOf(ChargeDetailEndpoints.CHARGING, TimeUtils.parseDateTime(end).toString()), listOf(order["status"], order["appointmentChargeEndTime"]))
    }

    /** A fixed period before the current one (00:00-08:00) comes next tomorrow, and that start goes with the appointment. */
    @Test
    fun anEarlierFixedPeriodStartsTomorrow() {
        val page = appointment()
        page.mBinding.rbFixedTime.performClick()
        page.mBinding.clFixedTimeResultRoot.performClick()
        Screens.idle(1)
        Screens.view("00:00-08:00", row = true).performClick()
        Screens.idle(1)
        LoginFlow.latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        Screens.idle(1)
        val sent = pay(page)
        val order = ChargeDetailEndpoints.orders().values.single { it["simId"] == "CAR6001" }
        ChargeDetailEndpoints.orders().remove(order["orderNum"])
        assertEquals(sent.toString(), "${TimeUtils.formatTomorrow()} 00:00", sent["appointmentStartTime"])
    }
}
