package lvcc.charge.pay

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.CarStationDetailActivity
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.CarInteroperablePayWayActivity
import lvcc.charge.pay.ui.ConfirmPayInteroperableCarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Confirm an interconnected (third-party) car charge: the pile, its price and the prepaid gear. Opened
 * the user's way: the interconnected station's port list (CarStationTabMenu) starts it by the pay routes.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmPayInteroperableCarActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun app() = LoginFlow.useThisApplication()

    @After fun close() = LoginFlow.closeAll()

    private fun open(): ConfirmPayInteroperableCarActivity {
        ARouter.getInstance().build("/detail/activity/carsport").withString("estateId", "9100").navigation()
        val station: CarStationDetailActivity = LoginFlow.follow()
        assertTrue(LoginFlow.waitFor { station.mBinding.tvStationName.text.toString().endsWith("互联充电站") })
        // The fast-charge row shows the port list; its interconnected pile is free (status 1).
        station.mBinding.linearFastCarge.performClick()
        val ports = station.mBinding.stationTabMenu.findViewById<RecyclerView>(lvcc.charge.chargedetail.R.id.rv_port_list)
        assertTrue(LoginFlow.waitFor { ports.findViewHolderForAdapterPosition(0) != null })
        ports.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val activity: ConfirmPayInteroperableCarActivity = LoginFlow.follow()
        assertEquals(9001, activity.thirdConnectorId)
        assertEquals(2, activity.platformType)
        // The pile and its price rules come by two requests; wait for both, and for the loading dialog to close.
        LoginFlow.waitFor { Screens.texts().contains("互联快充桩01") && Screens.texts().any { it.startsWith("电费￥") } && "加载中..." !in Screens.texts() }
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

    /** Choosing the 20 元 gear and paying opens the pay-way list for it; with no Alipay app the payment does not start. */
    @Test
    fun aChosenGearOpensItsPayWayList() {
        val confirm = open()
        Screens.idle(0)
        confirm.mBinding.paymentPre.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(confirm.mBinding.pay.text.toString(), confirm.mBinding.pay.text.toString().endsWith("20 启动充电"))
        confirm.mBinding.pay.performClick()
        val activity: CarInteroperablePayWayActivity = LoginFlow.follow()
        assertTrue(activity.payInfoJson, activity.payInfoJson.contains("\"thirdConnectorId\":9001"))
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("微信支付") })
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("20.00", "支付宝", "微信支付")))
        // The first way (Alipay) is selected; with no Alipay app the payment does not start.
        Screens.idle(2) // the pay button drops taps within its first second
        activity.mBinding.tvPay.performClick()
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() != null })
        assertEquals("尚未安装支付宝！", LoginFlow.lastToast())
    }
}
