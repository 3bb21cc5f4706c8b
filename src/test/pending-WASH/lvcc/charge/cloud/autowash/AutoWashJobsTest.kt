package lvcc.charge.cloud.autowash

import lvcc.charge.Screens
import lvcc.charge.cloud.autowash.exception.RequestFailedPageActivity
import lvcc.charge.cloud.autowash.ui.AutoWashCollectDeviceActivity
import lvcc.charge.cloud.autowash.ui.NearWashByStationActivity
import lvcc.charge.cloud.autowash.ui.WashCarProgressActivity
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
import server.StandInServer
import server.WashEndpoints

/**
 * Car-wash jobs A2, A5 and A7, each opened the way the app opens it (AutoWashServiceProvider, i.e. the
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

    /** A2: the nearby stations are listed with their names and free/total devices. */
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

    /** A2: the commonly used (collected) stations. */
    @Test
    fun collectedWashStationsAreListed() {
        AutoWashServiceProvider.release()
        LoginFlow.follow<AutoWashCollectDeviceActivity>()
        assertTrue(waitFor { Screens.idle(1); Screens.texts().contains("绿城自助洗车站(东区)") })
    }

    /** A5: the running wash shows its station and order; ending it settles the order on the server. */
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

    /** A7: a failed request shows its page with the message; the route's extras reach it. */
    @Test
    fun requestFailedPageShowsTheMessage() {
        AutoWashServiceProvider.reportError(500, "设备离线，请稍后重试")
        LoginFlow.follow<RequestFailedPageActivity>()
        Screens.idle()
        assertTrue(Screens.texts().toString(), Screens.texts().contains("设备离线，请稍后重试"))
    }
}
