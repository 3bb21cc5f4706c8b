package lvcc.charge.cloud.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.order.ui.ChargeMemberApplyRefundActivity
import lvcc.charge.cloud.order.ui.ChargeMemberOrderActivity
import lvcc.charge.cloud.order.ui.ChargeOrderRecordActivity
import lvcc.charge.cloud.order.ui.MemberRefundDetailActivity
import lvcc.charge.cloud.order.ui.MyOrderActivity
import lvcc.charge.cloud.order.ui.RechargeOrderRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MembershipEndpoints
import server.StandInServer
import unnamed.UserStore

/** Jobs O1 (my-orders hub), O2 (e-bike charge orders), O7 (recharge orders) and O8 (membership orders), opened from the hub as the app does. */
@RunWith(RobolectricTestRunner::class)
class MyOrderJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun login() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-order")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
    }

    @After fun close() = LoginFlow.closeAll()

    private fun hub(): MyOrderActivity {
        ChargeOrderServiceProvider.refreshIfReady()
        val hub = LoginFlow.follow<MyOrderActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("充电订单", "充值订单")) })
        return hub
    }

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

    @Test
    fun rechargeOrdersFromHub() {
        val hub = hub()
        tap(hub.mBinding.rvOrderType, "充值订单")
        val page = LoginFlow.follow<RechargeOrderRecordActivity>()
        assertTrue(LoginFlow.waitFor { (page.mBinding.recyclerView.adapter?.itemCount ?: 0) > 0 })
    }

    /** O8: the hub's membership orders; an after-sale refund asked with a reason shows as refunding. */
    @Test
    fun membershipRefundFromHub() {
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
        Screens.idle(1)
        Screens.view("不想要了", row = true).performClick()
        Screens.windows().last().findViewById<View>(lvcc.charge.order.R.id.tv_confirm).performClick()
        apply.mBinding.tvActionConfirm.performClick()
        LoginFlow.follow<MemberRefundDetailActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { "退款中" in Screens.texts() })
        assertEquals("不想要了", MembershipEndpoints.refunds(StandInServer)["MB202612010001"]?.get("refundReason"))
    }
}
