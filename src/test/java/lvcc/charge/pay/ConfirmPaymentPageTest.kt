package lvcc.charge.pay

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ConfirmPaymentPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * P1: the e-bike confirm page, with the extras ConfirmPayService.openConfirmPay puts in. The pay route group is not
 * registered yet (its car confirm page doesn't compile), so the page is opened by Intent and the hand-over to the
 * cashier (/pay/activity/paylist) is not reached here.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmPaymentPageTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    /** The pile's gears and price show (the server's preselected gear); choosing a gear makes it the amount. */
    @Test
    fun gearAndPriceFollowTheChosenGear() {
        LoginFlow.useThisApplication()
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentPageActivity::class.java)
            .putExtra("portNum", 3).putExtra("simId", "86001").putExtra("key_isscan", true)
        val page = Robolectric.buildActivity(ConfirmPaymentPageActivity::class.java, intent).setup().get()
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("8小时") })
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("4小时", "2.00")))
        page.mBinding.chargingRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("1.00", page.mBinding.priceText.text.toString())
        assertEquals(3, page.mViewModel.chargePayInfo?.portNum)
    }
}
