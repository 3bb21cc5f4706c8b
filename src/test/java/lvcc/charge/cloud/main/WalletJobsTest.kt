package lvcc.charge.cloud.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.CarFleetBalanceActivity
import lvcc.charge.cloud.main.ui.ChargeGoldActivity
import lvcc.charge.cloud.main.ui.ChargeGoldDetailActivity
import lvcc.charge.cloud.main.ui.ChargeGoldExchangeActivity
import lvcc.charge.cloud.main.ui.GiveBalanceDetailActivity
import lvcc.charge.cloud.main.ui.MyMessageActivity
import lvcc.charge.cloud.main.ui.MyWalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LoginEndpoints
import server.StandInServer
import server.WalletEndpoints

/**
 * Wallet and balance details, charging gold and its exchange, fleet balance, messages.
 * The main route group waits for the tab screens, so each screen is opened with the extras its route carries.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun signedIn() {
        StandInServer.state.remove(WalletEndpoints.WALLET)
        StandInServer.state["user:13800000001"] = LoginEndpoints.Account(1001, "13800000001", "token-1001")
        StandInServer.state["currentUser"] = "13800000001"
    }

    @After fun close() = LoginFlow.closeAll()

    private inline fun <reified T : Activity> open(vararg extras: Pair<String, String>): T =
        LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), T::class.java).apply {
            extras.forEach { (k, v) -> putExtra(k, v) }
        })

    private fun shows(text: String) = LoginFlow.waitFor { Screens.texts().contains(text) }

    /** The wallet shows the recharge and gift balances and the gift-balance detail lists the platform's gift. */
    @Test
    fun walletShowsBalances() {
        val wallet = open<MyWalletActivity>()
        assertTrue(LoginFlow.waitFor { wallet.mBinding.txRechargeBalance.text.toString() == "20" })
        assertEquals("5", wallet.mBinding.txGiveBalance.text.toString())
        assertTrue(Screens.texts().toString(), shows("余额退款"))
        open<GiveBalanceDetailActivity>()
        assertTrue(Screens.texts().toString(), shows("服务商余额"))
    }

    /** 10 of 30 gold exchanged: the gold balance drops to 20, the flow lists it, the gift balance grows by 10. */
    @Test
    fun goldIsExchangedForBalance() {
        open<ChargeGoldActivity>()
        assertTrue(Screens.texts().toString(), shows("30.00"))
        val exchange = open<ChargeGoldExchangeActivity>()
        assertTrue(LoginFlow.waitFor { exchange.mBinding.tvGold.text.toString() == "30" })
        exchange.mBinding.etGold.setText("10")
        exchange.mBinding.tvExchange.performClick()
        Screens.idle()
        assertTrue(Screens.texts().toString(), shows("确认用10会员金兑换10元余额？"))
        click("立即兑换")
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "兑换成功" })
        assertTrue(LoginFlow.waitFor { exchange.mBinding.tvGold.text.toString() == "20" })
        open<ChargeGoldDetailActivity>()
        assertTrue(Screens.texts().toString(), shows("兑换余额") && shows("-10"))
        val wallet = open<MyWalletActivity>()
        assertTrue(LoginFlow.waitFor { wallet.mBinding.txGiveBalance.text.toString() == "15" })
    }

    /**
     * Gold exchange rules: under 1 gold, or a lone decimal point, asks for an amount without asking the server; more gold
     * than held is refused.
     */
    @Test
    fun exchangeRules() {
        val exchange = open<ChargeGoldExchangeActivity>()
        exchange.mBinding.etGold.setText("0.5")
        exchange.mBinding.tvExchange.performClick()
        assertEquals("请输入兑换数量", LoginFlow.lastToast())
        exchange.mBinding.etGold.setText(".")
        exchange.mBinding.tvExchange.performClick()
        assertEquals("请输入兑换数量", LoginFlow.lastToast())
        exchange.mBinding.etGold.setText("50")
        exchange.mBinding.tvExchange.performClick()
        Screens.idle()
        click("立即兑换")
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "会员金不足" })
        assertEquals("30", WalletEndpoints.wallet().gold.toPlainString())
    }

    /** The fleet balance of the bound customer. */
    @Test
    fun fleetBalanceIsShown() {
        open<CarFleetBalanceActivity>("id" to "77", "data" to "5")
        assertTrue(Screens.texts().toString(), shows("1280.5"))
    }

    /** My messages list the server's messages with their type's title. */
    @Test
    fun messagesAreListed() {
        val messages = open<MyMessageActivity>()
        assertTrue(Screens.texts().toString(), shows("充电已完成") && shows("您的充电订单已完成"))
    }

    private fun click(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val view = Screens.windows().reversed().firstNotNullOfOrNull { find(it) }
        assertTrue("no \"$text\" in ${Screens.texts()}", view != null)
        view!!.performClick()
        Screens.idle()
    }
}
