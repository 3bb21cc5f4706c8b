package lvcc.charge.electroniccard

import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.BuyElectronicCardAsyncPage
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.electroniccard.ui.BuyElectronicCardAsyncActivity
import lvcc.charge.electroniccard.ui.BuyElectronicChargeCardActivity
import lvcc.charge.electroniccard.ui.RenewElectronicChargeCardActivity
import lvcc.charge.electroniccard.ui.car.CarPileRenewElectronicCardActivity
import lvcc.charge.electroniccard.viewmodel.BuyElectronicChargeCardViewModel
import lvcc.charge.pay.ui.ConfirmPaymentPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.PayEndpoints
import org.greenrobot.eventbus.EventBus
import unnamed.UserStore

/**
 * Buying a card for a station and renewing a car-pile card, each opened through the card
 * service's route with the extras its callers pass (the dialog-style purchase from the confirm page's card offer and renew entry). Paying hands the order to WeChat, which is not
 * installed here, so nothing is paid.
 */
@RunWith(RobolectricTestRunner::class)
class BuyElectronicCardJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun signedIn() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-ec")
    }

    @After fun close() = LoginFlow.closeAll()

    private fun shows(text: String) = LoginFlow.waitFor { Screens.texts().any { it.contains(text) } }

    // The insurance offer comes after its config request: wait for the dialog.
    private fun tapDialog(id: Int) {
        assertTrue(LoginFlow.waitFor { LoginFlow.latestDialog()?.findViewById<TextView>(id) != null })
        LoginFlow.latestDialog()!!.findViewById<TextView>(id)!!.performClick()
        Screens.idle()
    }

    /** From a socket's page, pick the 100 face value, turn down the insurance offer and pay. */
    @Test
    fun buyCardForStation() {
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        ElectronicCardServiceProvider.openElectronicCardBuy(
            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type, "1001", ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type)
        val page = LoginFlow.follow<BuyElectronicChargeCardActivity>()
        assertTrue(Screens.texts().toString(), shows("绿城花园充电站") && shows("每月最高补偿500元"))
        assertTrue(LoginFlow.waitFor { page.mViewModel.shouldShowDetainHint() })

        page.mBinding.rvElectronicFaceValue.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle()
        assertEquals("100.00", page.mBinding.tvElectronicCardTotalPrice.text.toString())
        assertTrue(Screens.texts().toString(), shows("安心充电防护服务1次"))

        page.mBinding.tvEnterBuy.performClick()
        Screens.idle()
        tapDialog(lvcc.charge.cloud.chargepile.R.id.tv_left)
        assertEquals("尚未安装微信！", LoginFlow.lastToast())
        assertFalse(page.isFinishing)
    }

    /**
     * Dialog-style: the card offer on the e-bike confirm page opens the card purchase for the pile's station;
     * 确认购卡充电 (insurance added) sends the chosen gear's charge request with the card's pay parameters and starts the
     * WeChat payment.
     */
    @Test
    fun cardOfferOnConfirmPageBuysCardWithCharge() {
        PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, "86001", 3, true)
        val confirm = LoginFlow.follow<ConfirmPaymentPageActivity>()
        assertTrue(shows("8小时") && shows("去购卡"))
        confirm.mBinding.buyChargeCard.findViewById<TextView>(lvcc.charge.cloud.chargepile.R.id.tv_go_buy_card).performClick()
        val dialog = LoginFlow.follow<BuyElectronicCardAsyncActivity>()
        assertEquals("101", dialog.estateId)
        assertEquals(BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_BUY_CARD_PAGE.pageIndex, dialog.pageIndex)
        assertTrue(Screens.texts().toString(), shows("绿城花园充电站"))
        assertTrue(LoginFlow.waitFor { dialog.mViewModel.shouldShowRetainDialog() })
        val count = PayEndpoints.chargePayments.size
        dialog.mBinding.rvElectronicFaceValue.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.mBinding.tvEnterBuy.performClick()
        Screens.idle()
        tapDialog(lvcc.charge.cloud.chargepile.R.id.tv_right)
        assertTrue(LoginFlow.waitFor { PayEndpoints.chargePayments.size > count })
        val request = PayEndpoints.chargePayments.last()
        assertEquals(listOf("6", "2.00", "true", "1"),
            listOf("payWay", "gearAmount", "isChargingCardPay", "isChargeInsurance").map { request[it] })
        assertTrue(request["electricCardPayParamsJson"]!!.contains("\"payInitialEntrance\":3"))
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
    }

    /**
     * Renew: the card's 1.50 can't pay the chosen 2.00 gear, so the confirm page shows 去续费; it opens the
     * dialog-style purchase as a renewal, whose confirm sends the charge request with the card's renew pay parameters
     * and starts the WeChat payment.
     */
    @Test
    fun renewEntryOnConfirmPageRenewsCardWithCharge() {
        PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, "86001", 3, true)
        val confirm = LoginFlow.follow<ConfirmPaymentPageActivity>()
        assertTrue(shows("8小时") && shows("去续费"))
        confirm.mBinding.alreadyBuyChargeCard.findViewById<TextView>(lvcc.charge.cloud.chargepile.R.id.tv_electronic_charge_card_renew).performClick()
        val dialog = LoginFlow.follow<BuyElectronicCardAsyncActivity>()
        assertTrue(dialog.mViewModel.isRenewMode)
        assertTrue(Screens.texts().toString(), shows("续费金额"))
        assertTrue(LoginFlow.waitFor { dialog.mViewModel.shouldShowRetainDialog() })
        val count = PayEndpoints.chargePayments.size
        dialog.mBinding.rvElectronicFaceValue.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.mBinding.tvEnterBuy.performClick()
        Screens.idle()
        tapDialog(lvcc.charge.cloud.chargepile.R.id.tv_left)
        assertTrue(LoginFlow.waitFor { PayEndpoints.chargePayments.size > count })
        val request = PayEndpoints.chargePayments.last()
        assertEquals(listOf("6", "2.00", "true"), listOf("payWay", "gearAmount", "isChargingCardPay").map { request[it] })
        assertTrue(request["electricCardPayParamsJson"]!!.contains("\"payInitialEntrance\":4"))
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
    }

    /**
     * The mini program's answer: back home unpaid only says the payment was cancelled; paid, the card is
     * now owned, so the page closes and the card opens again as a renewal.
     */
    @Test
    fun payResultsOfMiniProgram() {
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        ElectronicCardServiceProvider.openElectronicCardBuy(
            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type, "1001", ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type)
        val page = LoginFlow.follow<BuyElectronicChargeCardActivity>()
        assertTrue(Screens.texts().toString(), shows("绿城花园充电站"))

        EventBus.getDefault().post(PayResultEvent(code = 0, message = "/pages/home/Home", payWay = 6))
        Screens.idle()
        assertEquals("支付已取消", LoginFlow.lastToast())
        assertFalse(page.isFinishing)

        EventBus.getDefault().post(PayResultEvent(code = 0, message = "/pages/pay/result?paySuccess=1&orderNum=EC1", payWay = 6))
        Screens.idle()
        assertTrue(page.isFinishing)
        val renew = LoginFlow.follow<RenewElectronicChargeCardActivity>()
        assertEquals("1001", renew.estateId)
        assertTrue(Screens.texts().toString(), shows("EKA1001"))
    }

    /** Buying for someone else: the card's pay parameters carry that purchase type (13), not buying for oneself (12). */
    @Test
    fun buyForOthersSendsItsPurchaseType() {
        val json = BuyElectronicChargeCardViewModel().buildOrderNo("100.00", "100.00", "0.00", "1001", "1", null, 13)
        assertTrue(json, json.contains("\"appPayType\":13"))
    }

    /** Renew a car-pile card: confirming the insurance offer adds its price before paying. */
    @Test
    fun renewCarPileCard() {
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        ElectronicCardServiceProvider.openElectronicCardBuy(
            ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type, "1001", ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type, 2)
        val page = LoginFlow.follow<CarPileRenewElectronicCardActivity>()
        assertTrue(Screens.texts().toString(), shows("86.50") && shows("200.00"))
        assertTrue(LoginFlow.waitFor { page.mViewModel.isInsuranceEnabled() && page.mViewModel.isDetainmentEnabled() })

        page.mBinding.rvElectronicFaceValue.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Screens.idle()
        assertTrue(Screens.texts().toString(), shows("安心充电防护服务2次"))
        page.mBinding.tvEnterBuy.performClick()
        Screens.idle()
        tapDialog(lvcc.charge.cloud.chargepile.R.id.tv_right)
        assertEquals("202.00", page.mBinding.tvElectronicCardTotalPrice.text.toString())
        assertEquals("尚未安装微信！", LoginFlow.lastToast())
        assertFalse(page.isFinishing)
    }
}
