package lvcc.charge.cloud.autowash

import lvcc.charge.Screens
import lvcc.charge.cloud.autowash.ui.AutoWashOrderListActivity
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

/** Car-wash job A6: the wash order list, opened as the my-order screen's wash entry opens it. */
@RunWith(RobolectricTestRunner::class)
class WashOrdersJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before
    fun app() = LoginFlow.useThisApplication()

    @After
    fun close() = LoginFlow.closeAll()

    /** A6: the order list's first tab (all) shows the server's two orders with their stations and amounts. */
    @Test
    fun washOrdersAreListed() {
        UserStore.saveToken("token-wash")
        AutoWashServiceProvider.loadStations()
        LoginFlow.follow<AutoWashOrderListActivity>()
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("12.50元") })
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("绿城自助洗车站(东区)", "浙A12345", "20.00元", "15分钟30秒")))
        // The rows sit inside the pull-to-refresh layout (no "content view is empty" notice).
        assertTrue(texts.toString(), texts.none { it.startsWith("The content view") })
    }
}
