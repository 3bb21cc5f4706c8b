package lvcc.charge.pay

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ElectricCardTypeActivity
import lvcc.charge.pay.ui.OrderedChargeIntroduceActivity
import lvcc.charge.pay.ui.PayStatusConfirmActivity
import lvcc.charge.pay.ui.PriceDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Payment not yet confirmed, estates and card types, appointment introduction, price
 * breakdown). The pay route group waits for ConfirmPaymentPageActivity, so each screen is opened with the
 * extras its service (ConfirmPayService / MonthCardService) puts on the route.
 */
@RunWith(RobolectricTestRunner::class)
class PayInfoPagesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(cls: Class<*>, vararg extras: Pair<String, Any>): Intent =
        Intent(RuntimeEnvironment.getApplication(), cls).apply {
            extras.forEach { (k, v) ->
                when (v) { is Int -> putExtra(k, v); is Boolean -> putExtra(k, v); else -> putExtra(k, v.toString()) }
            }
        }

    /** Price breakdown: each tariff period shows its own start-end time and its prices. */
    @Test
    fun priceBreakdownListsPeriods() {
        val list = """[{"startTime":"08:00","endTime":"12:00","tab":1,"total":"0.012","price":"0.008","serviceFee":"0.004"},
            {"startTime":"12:00","endTime":"18:00","tab":0,"total":"0.01","price":"0.007","serviceFee":"0.003"}]"""
        val activity = LoginFlow.launch<PriceDetailActivity>(open(PriceDetailActivity::class.java, "list" to list))
        val texts = Screens.texts()
        assertTrue("${activity.mBinding.rvPriceView.adapter?.itemCount} $texts", texts.contains("08:00-12:00"))
        assertTrue(texts.toString(), texts.contains("12:00-18:00"))
        assertTrue(texts.toString(), texts.contains("1.2"))
    }

    /** Appointment introduction: a custom-power strategy shows its text and one row per period. */
    @Test
    fun appointmentIntroductionShowsPeriods() {
        val info = """{"strategyType":1,"isSupportOrderedCharge":true,"power":"3",
            "configDetails":[{"startTime":"00:00","endTime":"06:00","power":1.5}]}"""
        LoginFlow.launch<OrderedChargeIntroduceActivity>(open(OrderedChargeIntroduceActivity::class.java, "customInfo" to info))
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains("自定义充电功率"))
        assertTrue(texts.toString(), texts.contains("00:00-06:00"))
        assertTrue(texts.toString(), texts.contains("1.5kW"))
    }

    /** Card renewal: the user's own cards (the card-type list of an estate needs the map service: PayMapPagesTest). */
    @Test
    fun myCardsForRenewal() {
        LoginFlow.launch<ElectricCardTypeActivity>(open(ElectricCardTypeActivity::class.java,
            "estateId" to 101, "estateName" to "阳光小区", "isRenew" to true))
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("卡号：2000000001") })
    }

    /** Payment not yet confirmed: "payment complete" on an unpaid order keeps the page and asks to go on paying. */
    @Test
    fun unpaidOrderIsNotConfirmed() {
        val activity = LoginFlow.launch<PayStatusConfirmActivity>(open(PayStatusConfirmActivity::class.java,
            "isPaySuccessTag" to "R1001", "isPayUrlTag" to "/pages/pay/h5.html"))
        activity.mBinding.btnPayComplete.performClick()
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "支付未完成，请点击【继续支付】" })
        assertTrue(!activity.isFinishing)
    }
}
