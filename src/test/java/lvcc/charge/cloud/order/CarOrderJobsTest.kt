/*
 * Drives the car order screens under Robolectric against StandInServer. Each test logs in with a
 * token and the car business type, then opens a screen through a provider or an ARouter route.
 * LoginFlow.follow picks up the activity that a call started, waitFor polls until the screen texts
 * match, and then tabs or dialogs are clicked. ChargeDetailEndpoints holds the server's order map,
 * cleared before each test so that orders started in one test never list in the next. closeAll
 * shuts the opened activities afterwards.
 */
package lvcc.charge.cloud.order

import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.CarFleetBalanceActivity
import lvcc.charge.cloud.order.ui.CarChargeOrderInteroperabilityActivity
import lvcc.charge.cloud.order.ui.CarChargeOrderRecordActivity
import lvcc.charge.cloud.order.ui.MyOrderActivity
import lvcc.charge.cloud.order.ui.CarFleetRechargeRecordActivity
import lvcc.charge.cloud.order.ui.CarFleetChargeOrderRecordActivity
import lvcc.charge.cloud.order.ui.ChargeOrderExportRecordActivity
import lvcc.charge.cloud.chargepile.R
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChargeDetailEndpoints
import unnamed.UserStore

/** Car charge orders, interconnected orders, fleet charge orders and their export, and fleet recharge records. */
@RunWith(RobolectricTestRunner::class)
class CarOrderJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /**
     * The token and car business type are set before any screen opens. Clearing the order map
     * leaves only the server's fixed orders in the lists.
     */
    @Before fun login() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-order")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        ChargeDetailEndpoints.orders().clear()
    }

    @After fun close() = LoginFlow.closeAll()

    /**
     * Opens the fleet balance page by its route with id 77 and data 5, and returns the started
     * activity. The fleet order and recharge record pages are reached from its buttons.
     */
    private fun fleetBalance(): CarFleetBalanceActivity {
        ARouter.getInstance().build("/main/activity/fleet_balance").withString("id", "77").withString("data", "5").navigation()
        return LoginFlow.follow()
    }

    /** A car user's charge orders are listed; the 充电中 and 充电完成 tabs list the orders of their status. */
    @Test
    fun carChargeOrdersAreListed() {
        ChargeOrderServiceProvider.queryOrderIfLoggedIn()
        val page = LoginFlow.follow<CarChargeOrderRecordActivity>()
        // Before any order is started, only the fixed finished orders at 南山科技园充电站 are listed.
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().any { "南山科技园充电站" in it } })
        // A running car order on pile SIM6001, socket 1, must appear under 充电中, where the finished
        // ones must be gone. 充电完成 then reverses both.
        ChargeDetailEndpoints.startOrder("SIM6001", 1, ChargeDetailEndpoints.CAR)
        page.mBinding.rbOrderInCharge.performClick()
        assertTrue(Screens.texts().toString(), waitFor { "充电桩SIM6001" in Screens.texts() && Screens.texts().none { "南山科技园充电站" in it } })
        page.mBinding.rbOrderChargeDone.performClick()
        assertTrue(Screens.texts().toString(), waitFor { "充电桩SIM6001" !in Screens.texts() && Screens.texts().any { "南山科技园充电站" in it } })
    }

    /** A booked charge shows 取消预约 in the car orders; confirming it ends the booking and the row shows it cancelled. */
    @Test
    fun bookingIsCancelledFromCarOrders() {
        val now = System.currentTimeMillis()
        // An appointment window from 3 600 000 ms to 7 200 000 ms ahead makes the order a booking,
        // listed as 待启动 with a 取消预约 button.
        val orderNum = ChargeDetailEndpoints.startOrder("SIM6002", 1, ChargeDetailEndpoints.CAR, appointBegin = now + 3_600_000, appointEnd = now + 7_200_000)
        ChargeOrderServiceProvider.queryOrderIfLoggedIn()
        LoginFlow.follow<CarChargeOrderRecordActivity>()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().containsAll(listOf("充电桩SIM6002", "待启动", "取消预约")) })
        Screens.view("取消预约").performClick()
        // Lets the confirm dialog show before 确认 is looked up.
        Screens.idle()
        Screens.view("确认").performClick()
        // The server side is checked first: the order map must hold CANCELLED for this order
        // number.
        assertTrue(waitFor { ChargeDetailEndpoints.orders()[orderNum]!!["status"] == ChargeDetailEndpoints.CANCELLED })
        // The row stays listed but no longer shows 待启动.
        assertTrue(Screens.texts().toString(), waitFor { "待启动" !in Screens.texts() && "取消预约" in Screens.texts() })
    }

    /** The fleet's charge orders by status tab, exported for the last month, and the export in the export records. */
    @Test
    fun fleetChargeOrdersAreExported() {
        fleetBalance().mBinding.tvChargeOrderDetail.performClick()
        val orders: CarFleetChargeOrderRecordActivity = LoginFlow.follow()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().any { "南山科技园充电站" in it } })
        orders.mBinding.rbOrderInCharge.performClick()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().none { "南山科技园充电站" in it } })
        orders.mBinding.rbOrderChargeDone.performClick()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().any { "南山科技园充电站" in it } })
        // The title bar's right text opens the export popup, whose views are then searched through
        // every window root.
        orders.mBinding.titleBar.getRightTextView().performClick()
        Screens.idle()
        // The popup's decor proxy does not pass findViewById on to its content, so the view is looked up here.
        fun find(v: View, id: Int): View? = if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }
        // Searches each window depth-first and takes the first view with the id. firstNotNullOf
        // throws if no window has it.
        fun popView(id: Int) = Screens.windows().firstNotNullOf { find(it, id) }
        popView(R.id.tv_dialog_export).performClick()
        // The export is only requested here; the toast points to the export records, which the
        // next tap opens.
        assertTrue(waitFor { LoginFlow.lastToast() == "订单导出后，请从导出记录查看并下载文件" })
        popView(R.id.tv_look_export_record).performClick()
        LoginFlow.follow<ChargeOrderExportRecordActivity>()
        // Waits until the export record row for 车队充电订单 shows 导出完成.
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().containsAll(listOf("车队充电订单", "导出完成")) })
    }

    /** The fleet's recharge records, a top-up with its gift and a deduction. */
    @Test
    fun fleetRechargeRecordsAreListed() {
        fleetBalance().mBinding.tvRechargeRecord.performClick()
        LoginFlow.follow<CarFleetRechargeRecordActivity>()
        // The top-up lists as 充值 with +120, and the deduction as 扣减 with -50.
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().containsAll(listOf("充值", "+120", "扣减", "-50")) })
    }

    /** The hub's interconnected orders item lists the third-platform orders the stand-in has; the status tabs ask their own. */
    @Test
    fun interconnectedOrdersFromHub() {
        // refreshIfReady starts MyOrderActivity, the orders hub, which the next line follows.
        ChargeOrderServiceProvider.refreshIfReady()
        val hub = LoginFlow.follow<MyOrderActivity>()
        assertTrue(Screens.texts().toString(), waitFor { "互联互通订单" in Screens.texts() })
        // The hub item is matched by its text among the RecyclerView's attached children, so it
        // must already be laid out.
        val list = hub.mBinding.rvOrderType
        (0 until list.childCount).map { list.getChildAt(it) }.first { "互联互通订单" in Screens.texts(it) }.performClick()
        val page = LoginFlow.follow<CarChargeOrderInteroperabilityActivity>()
        assertTrue(Screens.texts().toString(), waitFor { "万达广场互联快充站" in Screens.texts() })
        page.mBinding.rbOrderInCharge.performClick()
        // The in-charge tab has no interconnected orders, so the empty view shows and the station
        // name is gone.
        assertTrue(Screens.texts().toString(), waitFor { page.mBinding.layoutEmpty.notResultView.isShown && "万达广场互联快充站" !in Screens.texts() })
        page.mBinding.rbOrderChargeDone.performClick()
        assertTrue(Screens.texts().toString(), waitFor { "万达广场互联快充站" in Screens.texts() })
    }
}
