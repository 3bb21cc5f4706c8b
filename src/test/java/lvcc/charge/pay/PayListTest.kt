package lvcc.charge.pay

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.PayEndpoints
import server.WalletEndpoints

/**
 * The cashier (PayActivity): opened with the payInfo its service (ConfirmPayService.openPayList) puts on
 * the route; the pay route group waits for the car screens, so by Intent.
 */
@RunWith(RobolectricTestRunner::class)
class PayListTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun payInfo(amount: String, balance: Double) = """{"device":{"simId":"86001","estateId":101,
        "baiduLat":"30.1","baiduLng":"120.1"},"portNum":3,"priceStandardVO":{"id":7},"balancePay":1,
        "totalOwnerBalance":$balance,"totalPaymentPrice":"$amount","gearAmount":"$amount","monthCardList":[]}"""

    private fun open(info: String): PayActivity = LoginFlow.launch(
        Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java).putExtra("payInfo", info))

    private fun payWithBalance(activity: PayActivity) {
        activity.updateAdapterContent(activity.payAdapter.positionOf(1))
        activity.mBinding.actionPayText.performClick()
        Screens.idle()
    }

    /** The amount shows, balance pays, the stand-in takes it from the wallet. */
    @Test
    fun balancePaysTheCharge() {
        val before = WalletEndpoints.wallet().chargeBalance
        val count = PayEndpoints.chargePayments.size
        val activity = open(payInfo("2.00", 20.0))
        assertTrue(Screens.texts().toString(), Screens.texts().contains("2.00"))
        payWithBalance(activity)
        assertTrue(LoginFlow.waitFor { PayEndpoints.chargePayments.size > count })
        assertEquals("1", PayEndpoints.chargePayments.last()["payWay"])
        // The stand-in records the request before it takes the money: wait for the balance too.
        assertTrue(LoginFlow.waitFor { WalletEndpoints.wallet().chargeBalance != before })
        assertEquals(before - java.math.BigDecimal("2.00"), WalletEndpoints.wallet().chargeBalance)
    }

    /** A balance below the amount is refused before any request: the user is told to pick another way. */
    @Test
    fun shortBalanceIsRefused() {
        val count = PayEndpoints.chargePayments.size
        val activity = open(payInfo("50.00", 3.0))
        payWithBalance(activity)
        assertTrue(LoginFlow.waitFor { Screens.texts().any { it.contains("您的余额不足") } || LoginFlow.lastToast()?.contains("余额不足") == true })
        assertEquals(count, PayEndpoints.chargePayments.size)
    }

    /** With two month cards, the one chosen in the month-card picker is the card the charge is paid with. */
    @Test
    fun chosenMonthCardPaysTheCharge() {
        val cards = """[{"userCardId":"U1","cardName":"月卡一","limitType":2,"maxCount":0,"maxTime":0},
            {"userCardId":"U2","cardName":"月卡二","limitType":2,"maxCount":0,"maxTime":0}]"""
        val activity = open(payInfo("2.00", 20.0).replace(""""monthCardList":[]""",
            """"monthCardList":$cards,"chargePortInfo":{"monthCardList":$cards}"""))
        activity.mBinding.payListView.findViewHolderForAdapterPosition(activity.payAdapter.positionOf(5))!!
            .itemView.findViewById<View>(R.id.tv_sub_title).performClick()
        Screens.idle()
        val cardList = activity.monthlyCardDialog!!.contentView.findViewById<RecyclerView>(R.id.rv_monthly_list_view)
        cardList.scrollToPosition(1)
        Screens.idle()
        cardList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle()
        val count = PayEndpoints.chargePayments.size
        activity.mBinding.actionPayText.performClick()
        assertTrue(LoginFlow.waitFor { PayEndpoints.chargePayments.size > count })
        assertEquals("U2", PayEndpoints.chargePayments.last()["userCardId"])
    }

    /** A two-wheel kWh card sent with an empty kWh limit leaves the cashier open with the amount. */
    @Test
    fun kwhCardWithoutLimitOpensTheCashier() {
        val cards = """[{"userCardId":"U3","cardName":"电量卡","packageType":0,"limitType":5,"maxElectric":""}]"""
        open(payInfo("2.00", 20.0).replace(""""monthCardList":[]""",
            """"monthCardList":$cards,"chargePortInfo":{"monthCardList":$cards}"""))
        assertTrue(Screens.texts().toString(), Screens.texts().contains("2.00"))
    }
}
