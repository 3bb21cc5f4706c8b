/*
 * Tests the amount and check rules of the wash payment ways. Most of them use the shared
 * PaymentStrategyManager singleton, and one uses ElectronicCardPaymentStrategy directly. tab()
 * builds a payment tab whose card balance and ownership vary per test, with two amounts, 10 and
 * 20. Other tests check that the prepaid tab view still renders with no amounts, and that
 * PaymentRequestHelper ends a payment only once when the last query outlasts the poll limit.
 */
package lvcc.charge.cloud.autowash

import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import lvcc.charge.cloud.autowash.strategy.impl.ElectronicCardPaymentStrategy
import lvcc.charge.cloud.autowash.view.WashPaymentTabView
import lvcc.charge.cloud.common.ext.PaymentRequestHelper
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ChargingCardBalance
import unnamed.CheckResult
import unnamed.CustomPaymentTabInfo
import unnamed.PaymentCallback
import unnamed.PaymentItemDetail
import unnamed.PaymentRequest
import unnamed.PaymentStrategyManager
import unnamed.PaymentTabInfo
import unnamed.PollConfig
import unnamed.RefundInfo

/** The amount and check rules of the wash pay ways that the confirm page rests on. */
@RunWith(RobolectricTestRunner::class)
class WashPaymentRulesTest {
    /**
     * The singleton is shared by all tests in this class.
     */
    private val manager = PaymentStrategyManager.getInstance()

    /**
     * The two items are 10 and 20, and the fifth argument is 20, the amount the card test expects
     * as its cap. Only the balance and whether the user owns the card change between calls.
     */
    private fun tab(balance: String, own: Boolean) = PaymentTabInfo(
        0, listOf(PaymentItemDetail("10", "71"), PaymentItemDetail("20", "72")), mutableListOf(),
        ChargingCardBalance(101, BigDecimal(balance), "C1", own, false), BigDecimal("20"), BigDecimal.ZERO, 0
    )

    @Test
    fun prepaidWithholdsTheChosenAmount() {
        // RefundInfo takes tab()'s items with index 1, which picks the 20 item, so the calculated
        // amount is 20.
        val prepaid = PaymentRequest(WashPaymentMethod.PREPAID, refund = RefundInfo(tab("0", false).items, "", 1))
        assertEquals(BigDecimal("20"), manager.calculateAmount(prepaid, WashPaymentContext()))
    }

    @Test
    fun electronicCardPaysAtMostTheWithheldAmountAndNeedsOneYuan() {
        val card = ElectronicCardPaymentStrategy()
        val rich = card.createState(tab("35", true), true)
        // The balance of 35 is above 20, so the amount is capped at 20.
        assertEquals(BigDecimal("20"), card.resolveAmount(rich, WashPaymentContext()))
        val poor = card.createState(tab("0.5", true), true)
        val check = card.validatePayment(poor, WashPaymentContext())
        // A balance of 0.5 is below one yuan, so the check answers with a dialog carrying the
        // low-balance code.
        assertTrue(check is CheckResult.Dialog && check.errorCode == "LOW_ONE_MONEY_ELECTRONIC_CARD_BALANCE")
        // A card the user does not own is offered only from one yuan on (the wash pay list adds WeChat and Alipay to the same manager).
        assertEquals(listOf(WashPaymentMethod.PREPAID), manager.buildPaymentStates(tab("0.5", false), null).map { it.method }
            - listOf(WashPaymentMethod.WECHAT_PAY, WashPaymentMethod.ALI_PAY))
    }

    @Test
    fun prepaidTabWithoutAmountsStillShows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The refund has an empty amount list.
        val prepaid = PaymentRequest(WashPaymentMethod.PREPAID, isSelected = true, refund = RefundInfo(emptyList(), ""))
        // updatePaymentData returns the view itself, so it can be searched right away.
        val view = WashPaymentTabView(activity).updatePaymentData(CustomPaymentTabInfo(101, prepaid, null, listOf(prepaid)))
        // The prepaid tab is still offered and selected.
        assertTrue(view.findViewById<android.view.View>(lvcc.charge.cloud.autowash.R.id.iv_select_status_pre).isSelected)
    }

    /** A pay result still being asked for when the polls run out ends the payment once, with the time-out. */
    @Test
    fun slowLastQueryDoesNotCompleteTwice() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val completes = AtomicInteger()
        val timeouts = AtomicInteger()
        val callback = object : PaymentCallback<Any?, Boolean> {
            override fun onStart() {}
            override fun onPaymentSuccess(response: Any?) {}
            override fun onError(code: Int, message: String?) {}
            override fun onQueryResult(isSuccess: Boolean, data: Boolean?) {}
            override fun onComplete() { completes.incrementAndGet() }
            override fun onTimeout() { timeouts.incrementAndGet() }
        }
        // The query takes 500 ms, but the single poll allows only 50 ms, so the poll limit is hit
        // while the query is still running.
        PaymentRequestHelper(scope, PollConfig(interval = 50, maxPollCount = 1))
            .startPolling("W1", { delay(500); Result.Success(true) }, callback)
        // Waits long enough for the slow query to finish after the time-out, so a second
        // completion would be counted.
        Thread.sleep(1500)
        // Cancelling the scope stops any coroutines still running so they do not outlive the test.
        scope.cancel()
        assertEquals(1, timeouts.get())
        assertEquals(1, completes.get())
    }
}
