package lvcc.charge.cloud.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.order.ui.ChargeOrderRecordActivity
import lvcc.charge.cloud.order.ui.MyOrderActivity
import lvcc.charge.cloud.order.ui.RechargeOrderRecordActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserStore

/** Jobs O1 (my-orders hub), O2 (e-bike charge orders) and O7 (recharge orders), opened from the hub as the app does. */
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
}
