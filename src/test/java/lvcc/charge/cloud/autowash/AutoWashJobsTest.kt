package lvcc.charge.cloud.autowash

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import lvcc.charge.Screens
import lvcc.charge.cloud.autowash.exception.RequestFailedPageActivity
import lvcc.charge.cloud.autowash.fragment.AutoWashHomeFragment
import lvcc.charge.cloud.autowash.ui.AutoWashCollectDeviceActivity
import lvcc.charge.cloud.autowash.ui.MainAutoWashActivity
import lvcc.charge.cloud.autowash.ui.NearWashByStationActivity
import lvcc.charge.cloud.autowash.ui.WashCarProgressActivity
import lvcc.charge.cloud.autowash.ui.WashConfirmPaymentActivity
import lvcc.charge.cloud.autowash.ui.WashMyOrderActivity
import lvcc.charge.cloud.autowash.ui.WashPaymentListActivity
import lvcc.charge.cloud.autowash.ui.WashStationDetailActivity
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.event.LoginSuccessEvent
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import unnamed.ActivityHolder
import unnamed.UserStore
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.WashEndpoints

/**
 * The car-wash screens, each opened the way the app opens it (AutoWashServiceProvider, i.e. the
 * /autowash/activity/autowashmain provider), on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AutoWashJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before
    fun app() = LoginFlow.useThisApplication()

    @After
    fun close() = LoginFlow.closeAll()

    /**
     * The wash main screen opens on its home tab (nearby stations); its Mine tab shows the wash balance
     * and the my-orders and common-sites entries, which open their screens.
     */
    @Test
    fun washMainListsNearbyStationsAndShowsTheBalance() {
        UserStore.saveToken("token-wash")
        AutoWashServiceProvider.switchTab()
        val main: MainAutoWashActivity = LoginFlow.follow()
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("绿城自助洗车站(东区)") })
        main.selectTabIndex("/pages/mine/Mine")
        assertTrue(Screens.texts().toString(), waitFor { Screens.idle(1); Screens.texts().containsAll(listOf("12.50", "我的订单", "常用站点")) })
        Screens.view("常用站点", row = true).performClick()
        LoginFlow.follow<AutoWashCollectDeviceActivity>()
        Screens.view("我的订单", row = true).performClick()
        LoginFlow.follow<WashMyOrderActivity>()
    }

    /** Recreated (as on a rotation), the wash main screen shows the home tab's loading dialog on itself. */
    @Test
    fun washHomeLoadingShowsOnTheRecreatedScreen() {
        UserStore.saveToken("token-wash")
        AutoWashServiceProvider.switchTab()
        val main: MainAutoWashActivity = LoginFlow.follow()
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("绿城自助洗车站(东区)") })
        main.recreate()
        Screens.idle()
        val again = ActivityHolder.getTopActivity()!!
        assertTrue(again is MainAutoWashActivity && again !== main)
        fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c
        assertTrue(waitFor {
            ShadowDialog.getShownDialogs().any {
                owner(it.context) === again &&
                    it.findViewById<TextView>(lvcc.charge.cloud.framework.R.id.tvMsg)?.text?.toString() == "加载中..."
            }
        })
    }

    /** Counts the login events; from the second on it takes the home tab off the bus, so a re-post ends. */
    class LoginCounter(private val home: Any) {
        var count = 0
        @Subscribe fun onLogin(event: LoginSuccessEvent) { if (++count > 1) EventBus.getDefault().unregister(home) }
    }

    /** A wash login reaches the home tab once, which reloads; the event is not posted again. */
    @Test
    fun washLoginReachesTheHomeTabOnce() {
        UserStore.saveToken("token-wash")
        AutoWashServiceProvider.switchTab()
        val main: MainAutoWashActivity = LoginFlow.follow()
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("绿城自助洗车站(东区)") })
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val counter = LoginCounter(all(main.supportFragmentManager).first { it is AutoWashHomeFragment })
        EventBus.getDefault().register(counter)
        EventBus.getDefault().post(LoginSuccessEvent(BusinessModelType.WASH_MODEL.type))
        EventBus.getDefault().unregister(counter)
        assertEquals(1, counter.count)
    }

    /** The nearby stations are listed with their names and free/total devices. */
    @Test
    fun nearbyWashStationsAreListed() {
        AutoWashServiceProvider.resetWash()
        val activity: NearWashByStationActivity = LoginFlow.follow()
        assertTrue(waitFor { activity.autoWashPileAdapter.data.size == 2 })
        Screens.idle()
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains("绿城自助洗车站(东区)"))
        assertTrue(texts.toString(), texts.contains("/4"))
    }

    /** The commonly used (collected) stations. */
    @Test
    fun collectedWashStationsAreListed() {
        AutoWashServiceProvider.release()
        LoginFlow.follow<AutoWashCollectDeviceActivity>()
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("绿城自助洗车站(东区)") })
    }

    /** A station's detail shows its name, address and free/total devices from the server. */
    @Test
    fun washStationDetailShowsTheStation() {
        AutoWashServiceProvider.bindEstate("101")
        val activity: WashStationDetailActivity = LoginFlow.follow()
        assertTrue(waitFor { activity.mBinding.tvWashStationName.text.toString() == "绿城自助洗车站(东区)" })
        assertEquals("示例路10号", activity.mBinding.tvWashStationAddress.text.toString())
        assertEquals("2", activity.mBinding.freePort.text.toString())
        assertEquals("/4", activity.mBinding.totalCount.text.toString())
    }

    /** A3: a station id sent as a decimal ("101.0", as a web page may send it) opens the same detail. */
    @Test
    fun washStationDetailTakesADecimalId() {
        AutoWashServiceProvider.bindEstate("101.0")
        val activity: WashStationDetailActivity = LoginFlow.follow()
        assertTrue(waitFor { activity.mBinding.tvWashStationName.text.toString() == "绿城自助洗车站(东区)" })
    }

    /**
     * Confirming a prepaid wash withholds the first amount and opens the pay list; paying by
     * WeChat without WeChat installed stops at the app's own hint and nothing is paid.
     */
    @Test
    fun confirmAndPayWithoutWeChatInstalled() {
        AutoWashServiceProvider.openAutoWash("WS901")
        val confirm: WashConfirmPaymentActivity = LoginFlow.follow()
        assertTrue(waitFor { confirm.mBinding.washTvPayPrice.text.toString() == "10" })
        confirm.mBinding.washTvStartAutoWash.performClick()
        val payList: WashPaymentListActivity = LoginFlow.follow()
        assertTrue(waitFor { Screens.texts().contains("微信支付") })
        payList.mBinding.tvActionPay.performClick()
        assertTrue(waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
    }

    /** The running wash shows its station and order; ending it settles the order on the server. */
    @Test
    fun washingProgressShowsTheOrderAndFinishes() {
        AutoWashServiceProvider.navigateFrom("")
        val activity: WashCarProgressActivity = LoginFlow.follow()
        assertTrue(waitFor { activity.mBinding.tvWashStationName.text.toString() == "绿城自助洗车站(东区)" })
        assertEquals("订单号：XC202612150930001", activity.mBinding.tvWashOrderNum.text.toString())
        assertEquals("20.00", activity.mBinding.washTvPrePrice.text.toString())
        activity.mBinding.tvSettleAccounts.performClick()
        Screens.idle()
        // The confirm button of the "确定要结束洗车吗？" dialog.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("确定要结束洗车吗？"))
        Screens.windows().last().let { root ->
            fun find(v: android.view.View): android.view.View? = when {
                v is android.widget.TextView && v.text == "确定" -> v
                v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            find(root)!!.performClick()
        }
        assertTrue(waitFor {
            @Suppress("UNCHECKED_CAST")
            (StandInServer.state[WashEndpoints.FINISHED] as? Set<String>)?.contains("XC202612150930001") == true
        })
    }

    /** A failed request shows its page with the message; the route's extras reach it. */
    @Test
    fun requestFailedPageShowsTheMessage() {
        AutoWashServiceProvider.reportError(500, "设备离线，请稍后重试")
        LoginFlow.follow<RequestFailedPageActivity>()
        Screens.idle()
        assertTrue(Screens.texts().toString(), Screens.texts().contains("设备离线，请稍后重试"))
    }
}
