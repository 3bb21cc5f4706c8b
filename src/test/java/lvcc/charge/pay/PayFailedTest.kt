package lvcc.charge.pay

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.pay.ui.PayFailedActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The payment-failed page, opened with the extras ConfirmPayService.openPayFailed puts on
 * /pay/activity/pay_failed (the pay route group waits for ConfirmPaymentPageActivity).
 */
@RunWith(RobolectricTestRunner::class)
class PayFailedTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(id: Int, reason: String, title: String = "") = LoginFlow.launch<PayFailedActivity>(
        Intent(RuntimeEnvironment.getApplication(), PayFailedActivity::class.java)
            .putExtra("id", id).putExtra("reason", reason).putExtra("page_title", title))

    /** An offline device shows the reason and sends the user to another device. */
    @Test
    fun offlineDeviceShowsReason() {
        open(ERROR.SCAN_CODE_ERROR.code, "设备离线，请稍后再试")
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("请选择其他设备充电", "设备离线，请稍后再试", "确认支付")))
    }

    /** The open page launched again with another error shows the new error. */
    @Test
    fun newLaunchShowsItsOwnError() {
        val page = open(ERROR.SCAN_CODE_ERROR.code, "设备离线，请稍后再试")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(page,
            Intent(page, PayFailedActivity::class.java).putExtra("id", ERROR.WASH_SCAN_CODE_ERROR.code).putExtra("reason", "洗车机暂停服务"))
        Screens.idle()
        assertTrue(Screens.texts().toString(), Screens.texts().contains("洗车机暂停服务"))
    }
}
