package lvcc.charge.pay

import android.content.Intent
import android.os.Looper
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.CarInteroperablePayWayActivity
import lvcc.charge.pay.ui.ConfirmPayInteroperableCarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job P3: confirm an interconnected (third-party) car charge: the pile, its price and the prepaid gear. */
@RunWith(RobolectricTestRunner::class)
class ConfirmPayInteroperableCarActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(): ConfirmPayInteroperableCarActivity {
        // What PayServiceProvider.startInterconnectionCharge(thirdConnectorId, platformType) puts in (the pay
        // group's route table has no entry for its path, so by Intent).
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmPayInteroperableCarActivity::class.java)
            .putExtra("portNum", 9001).putExtra("type", 2)
        val activity = LoginFlow.launch<ConfirmPayInteroperableCarActivity>(intent)
        val end = System.currentTimeMillis() + 10_000
        // The pile and its price rules come by two requests; wait for both.
        while (!(Screens.texts().contains("互联快充桩01") && Screens.texts().any { it.startsWith("电费￥") }) &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun pileAndPriceAreShownAndTheFirstGearIsPicked() {
        val activity = open()
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains("互联快充桩01"))
        assertTrue(texts.toString(), texts.contains("已插枪"))
        assertTrue(texts.toString(), texts.contains("电费￥0.8/度丨服务费￥0.4/度"))
        // A plugged-in gun (status 2) lets the charge start, for the first gear's 10 元.
        assertTrue(activity.mBinding.pay.isEnabled)
        assertTrue(activity.mBinding.pay.text.toString(), activity.mBinding.pay.text.toString().endsWith("10 启动充电"))
    }

    @Test
    fun aCustomAmountIsKeptBetweenTenAnd999_99() {
        val activity = open()
        val field = activity.mBinding.gearCustom
        field.requestFocus()
        field.setText("5")
        field.clearFocus()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("10", field.text.toString())
        field.requestFocus()
        field.setText("1200")
        field.clearFocus()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("999.99", field.text.toString())
        assertTrue(activity.mBinding.pay.text.toString().endsWith("999.99 启动充电"))
    }

    @Test
    fun payWayPageOffersTheWaysAndAlipayIsNotInstalled() {
        // The pay info that the confirm page's submitPayment sends for the first gear.
        val payInfo = """{"ownerId":1,"thirdConnectorId":9001,"payMoney":10.0,"mineCarId":501}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), CarInteroperablePayWayActivity::class.java)
            .putExtra("payInfo", payInfo)
        val activity = LoginFlow.launch<CarInteroperablePayWayActivity>(intent)
        val end = System.currentTimeMillis() + 10_000
        while (!Screens.texts().contains("微信支付") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("10.00", "支付宝", "微信支付")))
        // The first way (Alipay) is selected; with no Alipay app the payment does not start.
        Screens.idle(2) // the pay button drops taps within its first second
        activity.mBinding.tvPay.performClick()
        val until = System.currentTimeMillis() + 5_000
        while (LoginFlow.lastToast() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("尚未安装支付宝！", LoginFlow.lastToast())
    }
}
