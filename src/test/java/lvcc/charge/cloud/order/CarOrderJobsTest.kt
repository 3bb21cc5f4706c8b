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
import unnamed.UserStore

/** Jobs O3 (car charge orders), O4 (interconnected orders), O5 (fleet charge orders and their export) and O6 (fleet recharge records). */
@RunWith(RobolectricTestRunner::class)
class CarOrderJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun login() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-order")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
    }

    @After fun close() = LoginFlow.closeAll()

    private fun fleetBalance(): CarFleetBalanceActivity {
        ARouter.getInstance().build("/main/activity/fleet_balance").withString("id", "77").withString("data", "5").navigation()
        return LoginFlow.follow()
    }

    /** O3: a car user's charge orders are listed. */
    @Test
    fun carChargeOrdersAreListed() {
        ChargeOrderServiceProvider.queryOrderIfLoggedIn()
        LoginFlow.follow<CarChargeOrderRecordActivity>()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().any { "南山科技园充电站" in it } })
    }

    /** O5: the fleet's charge orders, exported for the last month, and the export in the export records. */
    @Test
    fun fleetChargeOrdersAreExported() {
        fleetBalance().mBinding.tvChargeOrderDetail.performClick()
        val orders: CarFleetChargeOrderRecordActivity = LoginFlow.follow()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().any { "南山科技园充电站" in it } })
        orders.mBinding.titleBar.getRightTextView().performClick()
        Screens.idle()
        // The popup's decor proxy does not pass findViewById on to its content, so the view is looked up here.
        fun find(v: View, id: Int): View? = if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }
        fun popView(id: Int) = Screens.windows().firstNotNullOf { find(it, id) }
        popView(R.id.tv_dialog_export).performClick()
        assertTrue(waitFor { LoginFlow.lastToast() == "订单导出后，请从导出记录查看并下载文件" })
        popView(R.id.tv_look_export_record).performClick()
        LoginFlow.follow<ChargeOrderExportRecordActivity>()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().containsAll(listOf("车队充电订单", "导出完成")) })
    }

    /** O6: the fleet's recharge records, a top-up with its gift and a deduction. */
    @Test
    fun fleetRechargeRecordsAreListed() {
        fleetBalance().mBinding.tvRechargeRecord.performClick()
        LoginFlow.follow<CarFleetRechargeRecordActivity>()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().containsAll(listOf("充值", "+120", "扣减", "-50")) })
    }

    /** O4: the hub's interconnected orders item lists the third-platform orders the stand-in has. */
    @Test
    fun interconnectedOrdersFromHub() {
        ChargeOrderServiceProvider.refreshIfReady()
        val hub = LoginFlow.follow<MyOrderActivity>()
        assertTrue(Screens.texts().toString(), waitFor { "互联互通订单" in Screens.texts() })
        val list = hub.mBinding.rvOrderType
        (0 until list.childCount).map { list.getChildAt(it) }.first { "互联互通订单" in Screens.texts(it) }.performClick()
        LoginFlow.follow<CarChargeOrderInteroperabilityActivity>()
        assertTrue(Screens.texts().toString(), waitFor { "万达广场互联快充站" in Screens.texts() })
    }
}
