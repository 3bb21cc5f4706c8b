/*
 * Exercises CarPilePayActivity by handing a pay-info JSON to PayServiceProvider.startOrderPay and
 * following the activity it opens, then polling until the pay ways are on screen. Variants of
 * payInfo are made by string edits: dropping or emptying the custom standards, switching viewType,
 * adding a bank discount, or setting the mini-program flag. Payment is checked through
 * PayEndpoints.chargePayments, the requests the server recorded, by comparing its size before and
 * after the tap. The mini-program tests pause and resume the activity to act out coming back from
 * WeChat.
 */
package lvcc.charge.pay

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.CarPilePayActivity
import org.junit.Assert.assertEquals
import server.PayEndpoints
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The car payment's second page: the car pile's pay ways for the pay info the confirm page sends. */
@RunWith(RobolectricTestRunner::class)
class CarPilePayActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    // The pay info the confirm page hands to PayServiceProvider.startOrderPay: the pile, a 30 元 gear, WeChat and Alipay open.
    private val payInfo = """{"device":{"simId":"SIM0001","estateId":11,"id":21,"name":"快充桩01","baiduLat":"30.27","baiduLng":"120.15"},
        |"portNum":1,"wechatPay":1,"alipay":1,"balancePay":0,"totalPaymentPrice":"30","payNumber":"30","selectPrePos":0,
        |"customConsumptionStandardList":[{"id":1,"price":"30","priceView":"30","priceUnitName":"元","paramUnitName":"元","paramView":"30","isCheck":true}],
        |"priceStandardVO":{"id":7,"name":"标准计费","realTimeCharge":0,"refundType":0,"viewType":1,"noticeList":[],
        |"priceStandardUniteList":[{"id":1,"price":"30","priceView":"30","priceUnitName":"元","paramUnitName":"元","paramView":"30","fullBlackoutForButton":0}]},
        |"monthCardList":[]}""".trimMargin()

    @After fun close() = LoginFlow.closeAll()

    /**
     * useThisApplication runs before startOrderPay. follow then returns the activity that was
     * started, typed by this function's return type.
     */
    private fun open(extra: String): CarPilePayActivity {
        LoginFlow.useThisApplication()
        PayServiceProvider.startOrderPay(extra)
        return LoginFlow.follow()
    }

    @Test
    fun theWaysAreListedWithWeChatChosen() {
        val activity = open(payInfo)
        val end = System.currentTimeMillis() + 10_000
        // Waits until 支付宝 is shown, since the pay ways arrive after a server answer, or gives up
        // after ten seconds.
        while (!Screens.texts().contains("支付宝") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val texts = Screens.texts()
        val adapter = activity.mBinding.rvPayType.adapter as lvcc.charge.pay.adapter.PayTypeAdapter
        // The pay names and their shown flags are only gathered for the failure message.
        val ways = adapter.data.map { it.payName to it.isShow }
        assertTrue("$texts $ways", texts.containsAll(listOf("微信支付", "支付宝", "30.00")))
        // The server's sort marks WeChat (6) as the default way.
        assertEquals(6, adapter.getCheckedPayWay())
    }

    @Test
    fun payingAsksTheServerForThePileWithTheCheckedWay() {
        val activity = open(payInfo)
        val end = System.currentTimeMillis() + 10_000
        while (!Screens.texts().contains("支付宝") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Counting before the tap lets last() be read as this test's request, even though earlier
        // tests may have recorded others.
        val before = PayEndpoints.chargePayments.size
        Screens.idle(1) // the pay button drops taps within 500 ms
        activity.mBinding.tvActionPay.performClick()
        val until = System.currentTimeMillis() + 10_000
        while (PayEndpoints.chargePayments.size == before && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sent = PayEndpoints.chargePayments.last()
        // Each value traces back to payInfo: way 6 is the checked WeChat default, SIM0001 is
        // device.simId, portNum is 1, and payNumber 30 is formatted as 30.00.
        assertEquals("6", sent["payWay"])
        assertEquals("SIM0001", sent["deviceId"])
        assertEquals("1", sent["portNum"])
        assertEquals("30.00", sent["payMoney"])
    }

    @Test
    fun aPileWithoutCustomStandardsStillListsItsWays() {
        // The pile's own price standards stand in when the confirm page sends no custom ones.
        open(payInfo.lines().filterNot { "customConsumptionStandardList" in it }.joinToString("\n"))
        // The wait's result is not asserted here; the assertion on the next line reports the
        // failure with the screen's texts.
        LoginFlow.waitFor { Screens.texts().contains("支付宝") }
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("微信支付", "支付宝")))
    }

    @Test
    fun anAmountPileWithNoCustomStandardsSendsTheChosenStandard() {
        // By amount (viewType 2) the page adds a custom-amount entry after the pile's own standards.
        val activity = open(payInfo.replace(Regex("\"customConsumptionStandardList\":.*\\],"), "\"customConsumptionStandardList\":[],")
            .replace("\"viewType\":1", "\"viewType\":2"))
        LoginFlow.waitFor { Screens.texts().contains("支付宝") }
        val before = PayEndpoints.chargePayments.size
        Screens.idle(1) // the pay button drops taps within 500 ms
        activity.mBinding.tvActionPay.performClick()
        LoginFlow.waitFor { PayEndpoints.chargePayments.size > before }
        // getOrNull(before) takes the first request made after the tap. An id of 1 is the id of
        // the pile's first priceStandardUniteList entry.
        assertEquals("1", PayEndpoints.chargePayments.getOrNull(before)?.get("infoPriceDetailId"))
    }

    @Test
    fun theBankWayTakesOffNoMoreThanItsCap() {
        // 9折 of 200 would take off 20; the bank's cap of 5 leaves 195.
        val activity = open(payInfo.replace("\"payNumber\":\"30\"", "\"payNumber\":\"200\",\"cmbPayFlag\":1," +
            "\"cmbPayInfo\":{\"contentOne\":\"\",\"contentTwo\":\"\",\"deductibleAmount\":5.0,\"discount\":\"9\"}"))
        LoginFlow.waitFor { Screens.texts().contains("招行一网通") }
        Screens.view("招行一网通", row = true).performClick()
        Screens.idle(1)
        assertEquals("195.00", activity.mBinding.tvPayMoney.text.toString())
    }

    // A pile that pays WeChat through the mini-program: pay, then come back to the page.
    private val appletPayInfo get() = payInfo.replace("\"wechatPay\":1", "\"wechatPay\":1,\"isJudgeAppOpenAppletFlag\":1")

    /**
     * Taps pay and waits for the view model to hold a pending order. It then pauses and resumes
     * the activity, as on returning from the mini program, so the resume finds an order to
     * confirm.
     */
    private fun payAndComeBack(activity: CarPilePayActivity) {
        LoginFlow.waitFor { Screens.texts().contains("支付宝") }
        Screens.idle(1) // the pay button drops taps within 500 ms
        activity.mBinding.tvActionPay.performClick()
        LoginFlow.waitFor { activity.mViewModel.hasPendingOrder }
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        Screens.idle()
    }

    @Test
    fun backFromTheMiniProgramThePaymentIsToBeConfirmed() {
        payAndComeBack(open(appletPayInfo))
        assertTrue(Screens.texts().toString(), Screens.texts().contains("请确认是否已完成支付"))
    }

    @Test
    fun theConfirmDialogClosesWithItsScreenOnRotation() {
        val activity = open(appletPayInfo)
        payAndComeBack(activity)
        val dialog = LoginFlow.latestDialog()!!
        // Recreating destroys the old activity; the dialog captured beforehand must be dismissed
        // along with it.
        activity.recreate()
        Screens.idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutPayInfoThePageCloses() {
        // An empty pay info gives the page nothing to show, so it finishes straight away.
        val activity = open("")
        assertTrue(activity.isFinishing)
    }
}
