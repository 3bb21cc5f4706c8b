package lvcc.charge.chargedetail

import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.TwoWheelPortDetailActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ConfirmPaymentPageActivity
import lvcc.charge.pay.ui.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChargeDetailEndpoints

/**
 * An e-bike pile's sockets, as the stand-in server reports them (/portDetail: socket 2 charging,
 * socket 4 faulty, the rest free). Opened as a scan opens it
 * (ChargeDetailServiceProvider.startCharge for an e-bike pile).
 */
@RunWith(RobolectricTestRunner::class)
class TwoWheelPortDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun openPile(): TwoWheelPortDetailActivity {
        LoginFlow.useThisApplication()
        ChargeDetailServiceProvider.startCharge(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, "SIM5001", isScan = true)
        val page = LoginFlow.follow<TwoWheelPortDetailActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("电动车充电桩5001", "插座详情")) })
        return page
    }

    private fun tapSocket(page: TwoWheelPortDetailActivity, portNum: Int) {
        val sockets = page.findViewById<RecyclerView>(R.id.rv_receptacle_list_view)!!
        sockets.findViewHolderForAdapterPosition(portNum - 1)!!.itemView.performClick()
        Screens.idle()
    }

    /**
     * The pile's sockets show with their states; a free socket goes on to the confirm-pay page for that socket,
     * which names it, and paying from the balance starts the charge on that pile and socket.
     */
    @Test
    fun freeSocketGoesOnToConfirmPay() {
        val page = openPile()
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("插座详情", "测试路5号小区东门", "5", "充电中", "故障", "空闲")))
        tapSocket(page, 7)
        val confirm = LoginFlow.follow<ConfirmPaymentPageActivity>()
        assertEquals(7, confirm.intent.getIntExtra("portNum", -1))
        assertEquals("SIM5001", confirm.intent.getStringExtra("simId"))
        assertTrue(confirm.intent.getBooleanExtra("key_isscan", false))
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("7号插座", "8小时")) })
        confirm.mBinding.actionChargeText.performClick()
        val cashier = LoginFlow.follow<PayActivity>(confirm)
        cashier.updateAdapterContent(cashier.payAdapter.positionOf(1))
        cashier.mBinding.actionPayText.performClick()
        assertTrue(LoginFlow.waitFor { ChargeDetailEndpoints.orders().values.any { it["simId"] == "SIM5001" } })
        val order = ChargeDetailEndpoints.orders().values.single { it["simId"] == "SIM5001" }
        ChargeDetailEndpoints.orders().remove(order["orderNum"])
        assertEquals(7, order["portNum"])
    }

    /** A socket that is charging, or faulty, can't be picked: a tip shows and no page opens. */
    @Test
    fun busyOrFaultySocketCannotBePicked() {
        val page = openPile()
        tapSocket(page, 2)
        assertEquals("正在充电中，不可重复开\n电，请结束后操作！", LoginFlow.lastToast())
        tapSocket(page, 4)
        assertEquals("该插座故障，请选择其他插座", LoginFlow.lastToast())
        val started = generateSequence { LoginFlow.nextStarted(page) }.map { it.component?.className }.toList()
        assertFalse(started.toString(), ConfirmPaymentPageActivity::class.java.name in started)
    }
}
