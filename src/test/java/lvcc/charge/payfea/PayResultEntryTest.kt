package lvcc.charge.payfea

import android.Manifest
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayResp
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.payfea.ui.AlipayPayEntryActivity
import lvcc.charge.wxapi.WXEntryActivity
import lvcc.charge.wxapi.WXPayEntryActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The screens WeChat, Alipay and the bank app return to post the pay result
 * (PayResultEvent) that the paying screen waits for.
 */
@RunWith(RobolectricTestRunner::class)
class PayResultEntryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    private val events = mutableListOf<PayResultEvent>()

    /** As posted: first in line, before paying screens (priority 2-10) left open by other tests mark it handled. */
    @Subscribe(priority = 100)
    fun onPayResult(event: PayResultEvent) {
        events.add(event.copy())
    }

    @Before fun register() = EventBus.getDefault().register(this)

    @After fun unregister() {
        EventBus.getDefault().unregister(this)
        LoginFlow.closeAll()
    }

    /** The intent WeChat starts its entry screens with: the response and the SDK's message checksum. */
    private fun fromWeChat(cls: Class<*>, command: Int, resp: BaseResp): Intent {
        val content = "weixin://sendresp"
        val version = 0x28000000
        val extras = Bundle().also { resp.toBundle(it) }
        return Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", command)
    }

    /** A cancelled WeChat payment is told to the user and posted as failed (code 1, WeChat pay way 6). */
    @Test
    fun cancelledWeChatPaymentIsPostedAsFailed() {
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
        val screen: WXPayEntryActivity = LoginFlow.launch(fromWeChat(WXPayEntryActivity::class.java, ConstantsAPI.COMMAND_PAY_BY_WX, resp))
        assertEquals(listOf(PayResultEvent(code = 1, payWay = 6, payType = 1)), events)
        assertEquals("取消了支付", LoginFlow.lastToast())
        assertTrue(screen.isFinishing)
    }

    /** The mini-program cashier's answer is posted with its message. */
    @Test
    fun miniProgramPaymentAnswerIsPosted() {
        val resp = WXLaunchMiniProgram.Resp().apply { errCode = 0; extMsg = "{\"paySuccess\":1}" }
        LoginFlow.launch<WXEntryActivity>(fromWeChat(WXEntryActivity::class.java, ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM, resp))
        assertEquals(listOf(PayResultEvent(code = 0, message = "{\"paySuccess\":1}", payWay = 6, payType = 0)), events)
    }

    /** Alipay's return link: 9000 is paid (the link goes along), 6001 cancelled. */
    @Test
    fun alipayReturnCodesArePosted() {
        val paid = "lvcc://alipay/pay?resultCode=9000"
        for (url in listOf(paid, "lvcc://alipay/pay?resultCode=6001")) {
            LoginFlow.launch<AlipayPayEntryActivity>(
                Intent(Intent.ACTION_VIEW, Uri.parse(url), RuntimeEnvironment.getApplication(), AlipayPayEntryActivity::class.java))
        }
        assertEquals(listOf(PayResultEvent(0, "", 7, data = paid), PayResultEvent(1, "取消支付", 7)), events)
    }

    /** UnionPay (ABC bank) opens the bank app's H5 cashier and, back on the paying screen, posts pay way 33. */
    @Test
    fun unionPayOpensTheBankAppAndPostsTheResult() {
        val app = RuntimeEnvironment.getApplication()
        // The user has allowed the app list (the app's rationale names it).
        shadowOf(app).grantPermissions(Manifest.permission.QUERY_ALL_PACKAGES)
        val bank = ComponentName("com.android.bankabc", "com.android.bankabc.Cashier")
        shadowOf(app.packageManager).addActivityIfNotPresent(bank)
        shadowOf(app.packageManager).addIntentFilterForActivity(bank, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("bankabc")
        })
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PaymentControlCenter.startPay(33, "{\"code\":\"ABC123\",\"showBill\":\"1\"}")
        assertTrue(waitFor { events.isNotEmpty() })
        assertEquals(33, events.single().payWay)
        assertTrue(events.single().data, events.single().data.startsWith("bankabc://platformapi/starth5?url="))
    }
}
