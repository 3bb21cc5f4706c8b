package lvcc.charge.cloud.autowash

import lvcc.charge.Screens
import lvcc.charge.cloud.autowash.ui.AutoWashOrderListActivity
import lvcc.charge.cloud.autowash.ui.WashMyOrderActivity
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserStore

/** Car-wash job A6: the wash my-orders screen and the order list its wash entry opens. */
@RunWith(RobolectricTestRunner::class)
class WashOrdersJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before
    fun app() = LoginFlow.useThisApplication()

    @After
    fun close() = LoginFlow.closeAll()

    /**
     * A6: the wash my-orders screen (as the Mine tab's my-orders entry opens it) lists the wash orders entry;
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
}
