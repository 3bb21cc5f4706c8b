package lvcc.charge.cloud.order

import kotlinx.coroutines.runBlocking
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.custom.PayStatus
import lvcc.charge.cloud.order.adapter.MemberRefundReasonSelectAdapter
import lvcc.charge.cloud.order.repository.MyOrderRepository
import lvcc.charge.cloud.order.viewmodel.ChargeMemberOrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RefundReason
import unnamed.truncateDecimal

/** Rules the order screens rest on (recharge list, membership refund eligibility and reason choice, car order quantity display). */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /** Which member orders may ask for a refund (PAY_SUCCESS) and which show a refund state. */
    @Test
    fun memberOrderPayStatus() {
        val vm = ChargeMemberOrderViewModel()
        assertEquals(PayStatus.UNPAID, vm.payStatusOf(0, null))
        assertEquals(PayStatus.PAY_SUCCESS, vm.payStatusOf(1, 0))
        assertEquals(PayStatus.PAY_SUCCESS, vm.payStatusOf(1, null))
        assertEquals(PayStatus.REFUND_ING, vm.payStatusOf(1, 1))
        assertEquals(PayStatus.REFUND_SUCCESS, vm.payStatusOf(1, 2))
        assertEquals(PayStatus.REFUND_FAIL, vm.payStatusOf(1, 3))
        assertEquals(PayStatus.UNKNOWN, vm.payStatusOf(null, null))
    }

    /** The refund reason list is single choice, and nothing is chosen until a row is tapped (empty reason is refused). */
    @Test
    fun refundReasonIsSingleChoice() {
        val adapter = MemberRefundReasonSelectAdapter()
        adapter.setData(listOf(RefundReason(1, "购买错了"), RefundReason(2, "不优惠"), RefundReason(99, "其他")))
        assertNull(adapter.getSelectedReason())
        adapter.selectPosition(0)
        adapter.selectPosition(2)
        assertEquals(99, adapter.getSelectedReason()!!.id)
        assertEquals(1, adapter.data.count { it.isSelected })
    }

    /** Charged quantity shows at most three decimals, cut rather than rounded. */
    @Test
    fun quantityIsTruncated() {
        assertEquals("1.234", "1.23456".truncateDecimal(3, 0))
        assertEquals("1.5", "1.500".truncateDecimal(3, 0))
        assertEquals("2", "2".truncateDecimal(3, 0))
    }

    /** The recharge list comes from the stand-in server. */
    @Test
    fun rechargeOrdersFromServer() = runBlocking {
        val response = MyOrderRepository().getRechargeOrderRecord("1", "20")
        assertEquals(2, response!!.data!!.list!!.size)
        assertEquals("RC202612150001", response.data!!.list!![0].orderNum)
    }
}
