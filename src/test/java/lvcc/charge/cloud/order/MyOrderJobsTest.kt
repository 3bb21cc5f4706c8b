/*
 * Walks the e-bike side of the order screens under Robolectric against StandInServer. Each test
 * logs in, sets the two-wheel business type, opens the my-orders hub through the order provider,
 * taps an order type by its text and follows the started activity. Assertions wait on screen texts
 * and on server state: ChargeDetailEndpoints orders, MembershipEndpoints refunds and
 * OrderEndpoints refund entries. Tests clear that state first, so a refund or order left by a
 * previous test cannot satisfy a check. The last test swaps a handler and restores it with
 * OrderEndpoints.register in finally.
 */
package lvcc.charge.cloud.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.TwoWheelChargeFinishActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.order.ui.ChargeMemberApplyRefundActivity
import lvcc.charge.cloud.order.ui.ChargeMemberOrderActivity
import lvcc.charge.cloud.order.ui.ChargeOrderRecordActivity
import lvcc.charge.cloud.order.ui.MemberRefundDetailActivity
import lvcc.charge.cloud.order.ui.MyOrderActivity
import lvcc.charge.cloud.order.ui.RechargeOrderRecordActivity
import lvcc.charge.cloud.order.ui.SaveMoneyCardOrderActivity
import lvcc.charge.cloud.order.ui.SaveMoneyCardPayDetailActivity
import lvcc.charge.cloud.order.ui.SaveMoneyCardRefundRequestActivity
import lvcc.charge.cloud.order.viewmodel.SaveMoneyCardOrderViewModel
import lvcc.charge.order.R
import lvcc.charge.order.databinding.AdapterSaveMoneyCardOrderItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChargeDetailEndpoints
import server.MembershipEndpoints
import server.OrderEndpoints
import server.StandInServer
import unnamed.UserStore

/** The my-orders hub, e-bike charge orders, recharge orders, membership orders and save-money card orders, opened from the hub as the app does. */
@RunWith(RobolectricTestRunner::class)
class MyOrderJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /**
     * Clearing the charge orders means that only the orders a test starts list as running.
     */
    @Before fun login() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-order")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        ChargeDetailEndpoints.orders().clear()
    }

    @After fun close() = LoginFlow.closeAll()

    /**
     * Opens the hub and waits until both 充电订单 and 充值订单 are listed, so that tap finds bound rows.
     */
    private fun hub(): MyOrderActivity {
        ChargeOrderServiceProvider.refreshIfReady()
        val hub = LoginFlow.follow<MyOrderActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("充电订单", "充值订单")) })
        return hub
    }

    /**
     * Searches only the children currently attached to the RecyclerView; first throws if no
     * visible row has the text.
     */
    private fun tap(list: RecyclerView, text: String) {
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { text in Screens.texts(it) }
        item.performClick()
    }

    @Test
    fun chargeOrdersFromHub() {
        val hub = hub()
        tap(hub.mBinding.rvOrderType, "充电订单")
        LoginFlow.follow<ChargeOrderRecordActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().any { "南山科技园充电站" in it } })
    }

    /**
     * The 充电完成 tab lists the finished orders, the 充电中 tab the running e-bike charge, whose 停止充电 stops it;
     * the stopped order then lists under 充电完成 with its 45 minutes and no stop button, as its bill does.
     */
    @Test
    fun runningChargeIsStoppedFromChargeOrders() {
        // Starts a running two-wheel order on pile SIM6003, socket 2. The next line backdates its
        // inTime by 45 × 60 000 ms, so its duration reads 45分钟.
        val orderNum = ChargeDetailEndpoints.startOrder("SIM6003", 2, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        ChargeDetailEndpoints.orders()[orderNum]!!["inTime"] = System.currentTimeMillis() - 45 * 60_000L
        tap(hub().mBinding.rvOrderType, "充电订单")
        val page = LoginFlow.follow<ChargeOrderRecordActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { "充电桩SIM6003" in Screens.texts() })
        // The finished tab must not list the running order, and the in-charge tab must not list
        // the finished station.
        page.mBinding.rbOrderChargeDone.performClick()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { "充电桩SIM6003" !in Screens.texts() && Screens.texts().any { "南山科技园充电站" in it } })
        page.mBinding.rbOrderInCharge.performClick()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { "充电桩SIM6003" in Screens.texts() && Screens.texts().none { "南山科技园充电站" in it } })
        Screens.view("停止充电").performClick()
        // Lets the stop confirm dialog show before 确认 is looked up.
        Screens.idle()
        Screens.view("确认").performClick()
        assertTrue(LoginFlow.waitFor { ChargeDetailEndpoints.orders()[orderNum]!!["status"] == ChargeDetailEndpoints.STOPPED })
        page.mBinding.rbOrderChargeDone.performClick()
        // Texts are read from this activity's root only, so a dialog window cannot supply or hide
        // 停止充电.
        val listed = { Screens.texts(page.mBinding.root) }
        assertTrue(listed().toString(), LoginFlow.waitFor { listed().containsAll(listOf("充电桩SIM6003", "45分钟")) && "停止充电" !in listed() })
        repeat(2) { // the first read settles the order: the second is the finished order's bill
            // Each pass opens a new TwoWheelChargeFinishActivity, and both must show a duration
            // starting with 45分钟.
            ChargeDetailServiceProvider.finishOrder(orderNum)
            val bill = LoginFlow.follow<TwoWheelChargeFinishActivity>()
            assertTrue(LoginFlow.waitFor { Screens.texts(bill.window.decorView).any { it.startsWith("45分钟") } })
        }
    }

    @Test
    fun rechargeOrdersFromHub() {
        val hub = hub()
        tap(hub.mBinding.rvOrderType, "充值订单")
        val page = LoginFlow.follow<RechargeOrderRecordActivity>()
        // Checks only that the adapter has rows, not what they say.
        assertTrue(LoginFlow.waitFor { (page.mBinding.recyclerView.adapter?.itemCount ?: 0) > 0 })
    }

    /** The hub's membership orders; an after-sale refund asked with a reason shows as refunding. */
    @Test
    fun membershipRefundFromHub() {
        // Dropping earlier refunds means the reason read at the end must come from this run.
        StandInServer.state.remove(MembershipEndpoints.REFUNDS)
        val hub = hub()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { "充电会员订单" in Screens.texts() })
        tap(hub.mBinding.rvOrderType, "充电会员订单")
        LoginFlow.follow<ChargeMemberOrderActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("9.90元", "支付成功", "申请售后")) })
        Screens.view("申请售后").performClick()
        val apply = LoginFlow.follow<ChargeMemberApplyRefundActivity>()
        assertTrue(LoginFlow.waitFor { apply.mBinding.tvCanRefundPriceValue2.text.toString() == "9.90元" })
        apply.mBinding.tvRefundReasonValue.performClick()
        // Lets the reason dialog open before its row is looked up.
        Screens.idle(1)
        Screens.view("不想要了", row = true).performClick()
        // The newest window is the reason dialog, and its tv_confirm accepts the choice;
        // tvActionConfirm then submits the refund.
        Screens.windows().last().findViewById<View>(lvcc.charge.order.R.id.tv_confirm).performClick()
        apply.mBinding.tvActionConfirm.performClick()
        LoginFlow.follow<MemberRefundDetailActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { "退款中" in Screens.texts() })
        // The server keeps the submitted reason under the member order number.
        assertEquals("不想要了", MembershipEndpoints.refunds(StandInServer)["MB202612010001"]?.get("refundReason"))
    }

    /** The save-money card orders, one order's pay detail, and its refund request, which the stand-in receives. */
    @Test
    fun saveMoneyCardOrdersFromHub() {
        // Clearing any refund for SMC202612100001 lets the wait below pass only on this run's
        // request.
        StandInServer.state.remove(OrderEndpoints.REFUND + "SMC202612100001")
        val hub = hub()
        assertTrue(LoginFlow.waitFor { "省钱卡订单" in Screens.texts() })
        tap(hub.mBinding.rvOrderType, "省钱卡订单")
        val orders = LoginFlow.follow<SaveMoneyCardOrderActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { orders.mBinding.rvOrderList.childCount > 0 })
        // Binds the first row's views so that its detail and after-sale buttons can be clicked.
        val row = AdapterSaveMoneyCardOrderItemBinding.bind(orders.mBinding.rvOrderList.getChildAt(0))
        row.lookDetail.performClick()
        LoginFlow.follow<SaveMoneyCardPayDetailActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { "13800000000" in Screens.texts() })
        row.afterSaleButton.performClick()
        val refund = LoginFlow.follow<SaveMoneyCardRefundRequestActivity>()
        // Waits for the refundable amount, 15.90, before choosing a reason.
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { refund.mBinding.tvCanRefundPriceValue.text.toString() == "15.90" })
        refund.mBinding.tvRefundReasonValue.performClick()
        Screens.idle()
        val dialog = Screens.windows().last()
        // The reason list inside the dialog is also a RecyclerView, so the same tap helper matches
        // its row.
        tap(dialog.findViewById(R.id.rv_reason_group), "购买错了")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        refund.mBinding.tvActionConfirm.performClick()
        assertTrue(LoginFlow.waitFor { StandInServer.state[OrderEndpoints.REFUND + "SMC202612100001"] != null })
        // The server recorded the full refundable amount as the string 15.90.
        assertEquals("15.90", (StandInServer.state[OrderEndpoints.REFUND + "SMC202612100001"] as Map<*, *>)["refundAmount"])
        // Back on the order list, the row must show 退款中.
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { "退款中" in Screens.texts(orders.mBinding.rvOrderList) })
    }

    /** A next page of save-money card orders that failed to load is asked for again, not skipped. */
    @Test
    fun failedSaveMoneyCardPageIsAskedAgain() {
        // Records the page parameter of every orderList request, in arrival order.
        val pages = mutableListOf<String?>()
        StandInServer.handle("/appBaseApi/saveMoneyCard/orderList") { req ->
            // The second request, the first next page, fails.
            val failing = synchronized(pages) { pages += req.param("page"); pages.size == 2 }
            // Every other page gets an empty list.
            if (failing) StandInServer.fail(500, "网络异常") else emptyList<Any>()
        }
        try {
            val vm = SaveMoneyCardOrderViewModel()
            var answers = 0
            vm.cardOrderLiveData.observeForever { answers++ }
            vm.refresh()
            // refresh asks for page 1. The first loadNextPage asks for page 2, which fails, and
            // the observer is still called again.
            assertTrue(LoginFlow.waitFor { answers == 1 })
            vm.loadNextPage()
            assertTrue(LoginFlow.waitFor { answers > 1 })
            vm.loadNextPage()
            assertTrue(LoginFlow.waitFor { synchronized(pages) { pages.size == 3 } })
            // After the failure the page number has not advanced, so the retry asks for 2 again,
            // not 3.
            assertEquals(listOf("1", "2", "2"), synchronized(pages) { pages.toList() })
        } finally {
            // Puts back the normal orderList handler for the tests that follow.
            OrderEndpoints.register(StandInServer)
        }
    }
}
