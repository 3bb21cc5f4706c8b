/*
 * Drives the Me tab of the car main screen for a user set up in StandInServer. meTab stores an
 * account with a nickname, marks it as current and saves its token. It also sets the car business
 * type and running flag, then routes to the main screen on the Mine page. tapRow clicks a list row
 * by its text. The fleet test goes from the Me tab to the operator picker, picks the second fleet,
 * and checks that its balance and recharge records are shown.
 */
package lvcc.charge.cloud.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.CarChargeMainActivity
import lvcc.charge.cloud.main.ui.CarFleetBalanceActivity
import lvcc.charge.cloud.main.ui.CarFleetSelectOperatorActivity
import lvcc.charge.cloud.order.ui.CarFleetRechargeRecordActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LoginEndpoints
import server.StandInServer
import unnamed.UserStore

/** The Me tab of the car main screen and the fleet balance by operator, opened from it. */
@RunWith(RobolectricTestRunner::class)
class MeCarJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun meTab() {
        LoginFlow.useThisApplication()
        // The stored account and the saved token share token-1002, and the tab must then show this
        // account's nickname 绿城车主.
        StandInServer.state["user:13800000002"] = LoginEndpoints.Account(1002, "13800000002", "token-1002", nickName = "绿城车主")
        StandInServer.state["currentUser"] = "13800000002"
        UserStore.saveToken("token-1002")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        ChargePileServiceProvider.setRunning(true)
        ARouter.getInstance().build("/main/activity/car").withString("index", "/pages/mine/Mine").navigation()
        Screens.idle()
        LoginFlow.follow<CarChargeMainActivity>()
    }

    /** Taps the list row that shows [text], in any window. */
    private fun tapRow(text: String) {
        // Rows are the direct children of the first RecyclerView on each branch; lists nested
        // inside a row are not searched, and other views add nothing.
        fun rows(v: View): List<View> = if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        // first throws if no row in any window shows the text.
        Screens.windows().flatMap { rows(it) }.first { text in Screens.texts(it) }.performClick()
    }

    @Test
    fun theMeTabShowsTheLoggedInUsersName() {
        meTab()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("绿城车主") })
    }

    /** Fleet balance: a user of two fleets picks one; its balance and its recharge records are the ones asked with its id. */
    @Test
    fun fleetBalanceOfThePickedOperator() {
        meTab()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("车队余额") })
        tapRow("车队余额")
        LoginFlow.follow<CarFleetSelectOperatorActivity>()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().containsAll(listOf("绿城车队", "城东物流车队")) })
        tapRow("城东物流车队")
        val balance = LoginFlow.follow<CarFleetBalanceActivity>()
        assertTrue(waitFor { balance.mBinding.tvBalance.text.toString() == "356.2" })
        Screens.view("充值记录").performClick()
        LoginFlow.follow<CarFleetRechargeRecordActivity>()
        // +300 must appear and +120 must not, so records of the other fleet would fail the check.
        assertTrue(Screens.texts().toString(), waitFor { "+300" in Screens.texts() && "+120" !in Screens.texts() })
    }
}
