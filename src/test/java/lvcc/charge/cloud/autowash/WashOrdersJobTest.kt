package lvcc.charge.cloud.autowash

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.Screens
import lvcc.charge.cloud.autowash.ui.AutoWashOrderListActivity
import lvcc.charge.cloud.autowash.ui.WashMyOrderActivity
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import unnamed.UserStore

/** Car wash: the wash my-orders screen and the order list its wash entry opens. */
@RunWith(RobolectricTestRunner::class)
class WashOrdersJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
        const val LIST = "/appBaseApi/carWasher/orderList"
    }

    @Before
    fun app() = LoginFlow.useThisApplication()

    @After
    fun close() = LoginFlow.closeAll()

    /**
     * The wash my-orders screen (as the Mine tab's my-orders entry opens it) lists the wash orders entry;
     * the order list it opens shows on its first tab (all) the server's two orders with their stations and amounts.
     */
    @Test
    fun washOrdersAreListed() {
        UserStore.saveToken("token-wash")
        AutoWashServiceProvider.refreshStatus()
        LoginFlow.follow<WashMyOrderActivity>()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("洗车订单") })
        Screens.view("洗车订单", row = true).performClick()
        LoginFlow.follow<AutoWashOrderListActivity>()
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("12.50元") })
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("绿城自助洗车站(东区)", "浙A12345", "20.00元", "15分钟30秒")))
        // The rows sit inside the pull-to-refresh layout (no "content view is empty" notice).
        assertTrue(texts.toString(), texts.none { it.startsWith("The content view") })
    }

    /**
     * The date filter (the list's 筛选): an end ten months after the start is refused; a ten-day range is kept and the
     * list is asked again for those days and lists the orders.
     */
    @Test
    fun filterRefusesMoreThanThreeMonths() {
        val sent = mutableListOf<String?>()
        StandInServer.handle(LIST) { synchronized(sent) { sent += it.param("dateRange") }; StandInServer.data(LIST) }
        UserStore.saveToken("token-wash")
        ARouter.getInstance().build("/autowash/activity/orderlist").navigation()
        val page = LoginFlow.follow<AutoWashOrderListActivity>()
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("12.50元") })
        page.mBinding.tvOrderFilter.performClick()
        fun tap(text: String) = Screens.view(text).also { Screens.idle(1) }.performClick()
        fun pick(label: String, month: Int, day: Int) {
            tap(label)
            Screens.idle(1)
            val wheels = mutableListOf<NumberPicker>()
            fun find(v: View) { if (v is NumberPicker) wheels += v else if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) } }
            find(Screens.windows().last())
            listOf(2026, month, day).forEachIndexed { i, value -> shadowOf(wheels[i]).onValueChangeListener.onValueChange(wheels[i], wheels[i].value, value) }
            tap("完成")
        }
        pick("开始时间", 2, 10)
        pick("结束时间", 12, 10)
        assertEquals("最长选择时间不能超过3个月!", LoginFlow.lastToast())
        pick("结束时间", 2, 20)
        val before = sent.size
        tap("确定")
        assertTrue(waitFor { sent.size > before })
        assertEquals("2026-02-10\\~2026-02-20", sent.last())
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("12.50元") })
    }
}
