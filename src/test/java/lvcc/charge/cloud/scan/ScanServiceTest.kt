package lvcc.charge.cloud.scan

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.android.phone.scancode.export.adapter.MPScan
import lvcc.charge.Screens
import lvcc.charge.cloud.common.service.IScanService
import lvcc.charge.cloud.login.LoginFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.content.Intent
import lvcc.charge.pay.ui.ConfirmPaymentCarChargeActivity
import lvcc.charge.pay.ui.ReChargeCenterActivity
import unnamed.AppConfig
import unnamed.UserStore

/**
 * A scanned code goes to the flow its content names. The scan service is reached the way
 * ScanServiceProvider reaches it (/scan/service/qrcode) once the user is logged in and allowed the camera;
 * the scanner stand-in hands over the scanned text.
 */
@RunWith(RobolectricTestRunner::class)
class ScanServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun scan(text: String) {
        LoginFlow.useThisApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MPScan.setNextResult(text)
        ARouter.getInstance().navigation(IScanService::class.java).scanWithFilter(activity)
        Screens.idle()
    }

    /** The last screen the scan started (a pile of another family first reopens home for it). */
    private fun lastStarted(): Intent? {
        var last: Intent? = null
        LoginFlow.waitFor {
            generateSequence { LoginFlow.nextStarted() }.forEach { last = it }
            last?.component?.className?.startsWith("lvcc.charge.pay.") == true
        }
        return last
    }

    /** An old pile code (qcodeNum) is looked up at /charge/qrcodescanNew: car pile SIM2001, socket 3 -> car confirm-pay page. */
    @Test
    fun pileCodeOpensConfirmPay() {
        scan("https://example.invalid/?qcodeNum=2001&qcodeType=1")
        val page = lastStarted()
        assertEquals(ConfirmPaymentCarChargeActivity::class.java.name, page?.component?.className)
        assertEquals("SIM2001", page?.getStringExtra("simId"))
        assertEquals(3, page?.getIntExtra("portNum", -1))
    }

    /** A new-style recharge code of this owner opens the recharge page for its id once logged in. */
    @Test
    fun focusRechargeCodeOpensRecharge() {
        UserStore.saveToken("token-scan")
        scan("https://example.invalid/?focusRecharge=1&isNewQrcode=1&ownerId=${AppConfig.getUserId()}&id=77")
        val page = lastStarted()
        assertEquals(ReChargeCenterActivity::class.java.name, page?.component?.className)
        assertEquals("77", page?.getStringExtra("estateId"))
    }

    @Test
    fun wechatOnlyCodeAsksForWechat() {
        scan("https://example.invalid/outletsQcodScan?id=5")
        assertTrue(Screens.texts().toString(), Screens.texts().contains("该设备暂不支持APP扫码，请使用微信扫一扫"))
    }

    /** Unknown codes and web-only recharge codes are refused; a third-party code without its id is an error. */
    @Test
    fun codesThatNameNoFlow() {
        scan("https://example.invalid/hello")
        assertEquals("不支持的二维码", LoginFlow.lastToast())
        scan("https://example.invalid/?feeRechargeFromWeb=1&ck=9")
        assertEquals("不支持的二维码", LoginFlow.lastToast())
        scan("https://example.invalid/thirdPartyScan?x=1")
        assertEquals("二维码错误，请联系客服", LoginFlow.lastToast())
    }
}
