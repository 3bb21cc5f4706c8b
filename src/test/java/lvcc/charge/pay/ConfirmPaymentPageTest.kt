package lvcc.charge.pay

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ConfirmPaymentPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun open(): ConfirmPaymentPageActivity {
        LoginFlow.useThisApplication()
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentPageActivity::class.java)
            .putExtra("portNum", 3).putExtra("simId", "86001").putExtra("key_isscan", true)
        val page = Robolectric.buildActivity(ConfirmPaymentPageActivity::class.java, intent).setup().get()
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("8小时") })
        return page
    }

    private fun ConfirmPaymentPageActivity.chooseGear(position: Int) {
        Screens.idle(0)
        mBinding.chargingRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The pile's gears and price show (the server's preselected gear); choosing a gear makes it the amount. */
    @Test
    fun gearAndPriceFollowTheChosenGear() {
        val page = open()
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("4小时", "2.00")))
        page.chooseGear(0)
        assertEquals("1.00", page.mBinding.priceText.text.toString())
        assertEquals(3, page.mViewModel.chargePayInfo?.portNum)
    }

    /**
     * For the 1.00 gear only the coupon of threshold 1 is offered (the one needing 2.00 is not); choosing it lowers
     * the price to pay by its 0.50.
     */
    @Test
    fun chosenCouponLowersThePriceByItsAmount() {
        val page = open()
        page.chooseGear(0)
        assertTrue(LoginFlow.waitFor { page.mBinding.discountPrice.text.toString() == "1张可用" })
        assertEquals("1.00", page.mBinding.priceText.text.toString())
        page.mBinding.payConfirmDiscountsLayout.performClick()
        Screens.idle()
        val list = LoginFlow.latestDialog()!!.findViewById<RecyclerView>(R.id.rv_coupon_view)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(LoginFlow.waitFor { page.mBinding.priceText.text.toString() == "0.50" })
        assertTrue(page.mBinding.alreadyDiscountPrice.isShown)
    }

    /** Ticking the once safe-charge insurance adds its 0.50 to the price to pay. */
    @Test
    fun insuranceAddsItsPrice() {
        val page = open()
        page.chooseGear(0)
        page.mBinding.onceInsurance.findViewById<View>(R.id.cl_insurance_check_view).performClick()
        assertTrue(page.mBinding.onceInsurance.isCheckedOnce)
        assertTrue(LoginFlow.waitFor { page.mBinding.priceText.text.toString() == "1.50" })
    }

    /** The e-card (balance 1.50) can pay the 1.00 gear but not the 2.00 one: choosing that gear takes it off. */
    @Test
    fun cardPaysOnlyAGearItsBalanceCovers() {
        val page = open()
        val card = page.mBinding.alreadyBuyChargeCard
        val content = card.findViewById<View>(R.id.cl_electronic_charge_card_content)
        content.performClick()
        assertFalse(card.isCheckedChargeCard())
        page.chooseGear(0)
        content.performClick()
        assertTrue(card.isCheckedChargeCard())
        assertEquals(true, page.mViewModel.chargePayInfo?.isSelectedElectronicCardPay)
        page.chooseGear(1)
        assertFalse(card.isCheckedChargeCard())
        assertEquals(false, page.mViewModel.chargePayInfo?.isSelectedElectronicCardPay)
    }
}
