package lvcc.charge.pay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.PayServiceProvider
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
import server.PayEndpoints
import server.WalletEndpoints

/** The e-bike confirm page, opened as a scanned pile's socket opens it (PayServiceProvider.payForSim). */
@RunWith(RobolectricTestRunner::class)
class ConfirmPaymentPageTest {
    companion object {
        /**
         * The server starts once for the whole class, before any test calls open().
         */
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /**
     * Runs after every test, so each test starts again from open().
     */
    @After fun close() = LoginFlow.closeAll()

    private fun open(): ConfirmPaymentPageActivity {
        LoginFlow.useThisApplication()
        // Port 3 is the value gearAndPriceFollowTheChosenGear later reads back from
        // chargePayInfo.portNum.
        PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, "86001", 3, true)
        val page = LoginFlow.follow<ConfirmPaymentPageActivity>()
        // The waitFor result is asserted, so a page that never shows 8小时 fails here instead of
        // inside a test.
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("8小时") })
        return page
    }

    private fun ConfirmPaymentPageActivity.chooseGear(position: Int) {
        // Pending work runs first so the list has a holder at that position; without one the !!
        // throws.
        Screens.idle(0)
        mBinding.chargingRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The pile's gears and price show (the server's preselected gear); choosing a gear makes it the amount. */
    @Test
    fun gearAndPriceFollowTheChosenGear() {
        val page = open()
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("4小时", "2.00")))
        // Gear 0 is the 1.00 gear, replacing the server's preselected 2.00 one.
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
        // Exactly one row: the coupon with threshold 2.00 is left out for a 1.00 gear.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // 1.00 minus the coupon's 0.50 gives 0.50.
        assertTrue(LoginFlow.waitFor { page.mBinding.priceText.text.toString() == "0.50" })
        assertTrue(page.mBinding.alreadyDiscountPrice.isShown)
    }

    /**
     * Ticking the once safe-charge insurance adds its 0.50 to the price to pay; with the coupon chosen too, the cashier's
     * charge request carries both, and balance pays the page's price.
     */
    @Test
    fun insuranceAndCouponReachTheChargeRequest() {
        val page = open()
        page.chooseGear(0)
        page.mBinding.onceInsurance.findViewById<View>(R.id.cl_insurance_check_view).performClick()
        assertTrue(page.mBinding.onceInsurance.isCheckedOnce)
        // 1.00 for the gear plus 0.50 for the insurance gives 1.50.
        assertTrue(LoginFlow.waitFor { page.mBinding.priceText.text.toString() == "1.50" })
        page.mBinding.payConfirmDiscountsLayout.performClick()
        Screens.idle()
        LoginFlow.latestDialog()!!.findViewById<RecyclerView>(R.id.rv_coupon_view).findViewHolderForAdapterPosition(0)!!
            .itemView.performClick()
        assertTrue(LoginFlow.waitFor { page.mBinding.alreadyDiscountPrice.isShown })
        // 1.50 minus the coupon's 0.50 brings the price back to 1.00.
        assertEquals("1.00", page.mBinding.priceText.text.toString())
        val balance = WalletEndpoints.wallet().chargeBalance
        val count = PayEndpoints.chargePayments.size
        page.mBinding.actionChargeText.performClick()
        val cashier = LoginFlow.follow<PayActivity>(page)
        // Selects the row for pay way 1; the wallet checks below show it is the balance.
        cashier.updateAdapterContent(cashier.payAdapter.positionOf(1))
        cashier.mBinding.actionPayText.performClick()
        assertTrue(LoginFlow.waitFor { PayEndpoints.chargePayments.size > count })
        val request = PayEndpoints.chargePayments.last()
        assertEquals("1", request["isChargeInsurance"])
        // The insurance price goes as its own field, while payMoney carries the page's total.
        assertEquals("0.5", request["insurancePrice"])
        assertEquals("11", request["newCouponUserRecordId"])
        assertEquals("1.00", request["payMoney"])
        assertTrue(LoginFlow.waitFor { WalletEndpoints.wallet().chargeBalance != balance })
        // The balance falls by exactly the 1.00 sent as payMoney.
        assertEquals(balance - java.math.BigDecimal("1.00"), WalletEndpoints.wallet().chargeBalance)
    }

    /** The e-card (balance 1.50) can pay the 1.00 gear but not the 2.00 one: choosing that gear takes it off. */
    @Test
    fun cardPaysOnlyAGearItsBalanceCovers() {
        val page = open()
        val card = page.mBinding.alreadyBuyChargeCard
        val content = card.findViewById<View>(R.id.cl_electronic_charge_card_content)
        // With the preselected 2.00 gear, the 1.50 card balance does not cover it, so the tap
        // leaves the card unchecked.
        content.performClick()
        assertFalse(card.isCheckedChargeCard())
        page.chooseGear(0)
        content.performClick()
        assertTrue(card.isCheckedChargeCard())
        assertEquals(true, page.mViewModel.chargePayInfo?.isSelectedElectronicCardPay)
        // Gear 1 costs 2.00, more than the card holds, so choosing it unchecks the card and clears
        // the view model's flag.
        page.chooseGear(1)
        assertFalse(card.isCheckedChargeCard())
        assertEquals(false, page.mViewModel.chargePayInfo?.isSelectedElectronicCardPay)
    }
}
