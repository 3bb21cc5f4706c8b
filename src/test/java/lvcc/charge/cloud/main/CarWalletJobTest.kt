/*
 * Drives the Wallet tab of the car main screen against StandInServer. Each test sets the car
 * business type and routes through ARouter to /main/activity/car with the Wallet page as index. It
 * then follows to the main activity and checks what the wallet fragment shows or does. The tests
 * change shared server state (the wallet, the card list, an ad handler), so each removes its keys
 * first or restores them in finally or close(). The last test goes from the recharge button to
 * ordering a gear, marking it paid and checking the balance.
 */
package lvcc.charge.cloud.main

import android.Manifest
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import java.math.BigDecimal
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.fragment.cars.CarWalletFragment
import lvcc.charge.cloud.main.ui.CarChargeMainActivity
import lvcc.charge.pay.ui.ReChargeCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ElectronicCardEndpoints
import server.PayEndpoints
import server.StandInServer
import server.WalletEndpoints
import unnamed.UserStore

/**
 * A logged-in car user opens the Wallet tab of the car main screen and sees the balance, charging gold and cards;
 * the recharge centre from its 充值.
 */
@RunWith(RobolectricTestRunner::class)
class CarWalletJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() {
        LoginFlow.closeAll()
        // Removing the cards key undoes the card appended in the first test, which would otherwise
        // stay in StandInServer's shared state for later tests.
        StandInServer.state.remove(ElectronicCardEndpoints.CARDS)
    }

    @Test
    fun theWalletTabShowsTheBalanceAndTheChargingGold() {
        LoginFlow.useThisApplication()
        // Removing the wallet key drops any balance raised by a recharge in another test, so 25.00
        // below is the starting figure.
        StandInServer.state.remove(WalletEndpoints.WALLET)
        UserStore.saveToken("token-wallet")
        // The stand-in wallet: 20.00 recharge + 5.00 gift balance, 30 charging gold; the user holds one valid electronic
        // card and one more bought.
        val held = ElectronicCardEndpoints.cards(StandInServer)
        // A copy with a different userEstateCardId brings the held cards to two, which the tab
        // must report as 电子充电卡(2张).
        held += held[0].deepCopy().apply { asJsonObject.addProperty("userEstateCardId", "EKA1003") }
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        ARouter.getInstance().build("/main/activity/car").withString("index", "/pages/Wallet/Wallet").navigation()
        Screens.idle()
        LoginFlow.follow<CarChargeMainActivity>()
        // 25.00 is the sum of the 20.00 recharge and 5.00 gift balances; 30.00 is the charging
        // gold.
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("25.00", "30.00", "电子充电卡(2张)")) })
    }

    /** A charging-events position without ads and without a more-link: the Wallet tab shows the balance and hides the empty position. */
    @Test
    fun theWalletTabShowsTheBalanceBesideAnEmptyAdPosition() {
        LoginFlow.useThisApplication()
        StandInServer.state.remove(WalletEndpoints.WALLET)
        UserStore.saveToken("token-wallet")
        val path = "/appBaseApi/getWalletAdvertisementList"
        val ads = StandInServer.data(path)!!.deepCopy()
        // The first ad position gets an empty more-link and an empty ad list, the case in which
        // the tab must hide the position.
        ads.asJsonArray[0].asJsonObject.apply { addProperty("moreJumpUrl", ""); add("advertisementList", JsonArray()) }
        StandInServer.handle(path) { ads }
        try {
            ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
            ARouter.getInstance().build("/main/activity/car").withString("index", "/pages/Wallet/Wallet").navigation()
            Screens.idle()
            val main = LoginFlow.follow<CarChargeMainActivity>()
            assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("25.00", "30.00")) })
            // The wallet fragment sits in a child fragment manager of one of the activity's
            // fragments, so both levels are flattened; single() fails unless exactly one is found.
            val wallet = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<CarWalletFragment>().single()
            assertTrue(LoginFlow.waitFor { !wallet.mBinding!!.linearActivitySquare.isShown })
        } finally {
            // Putting back the handler that serves the original data keeps the emptied position
            // from reaching other tests that read this path.
            StandInServer.handle(path) { StandInServer.data(path) }
        }
    }

    /**
     * From the Wallet tab's 充值: the recharge centre's 30 yuan gear is ordered for oneself and its WeChat payment
     * starts; once paid (the test's call) the page's order query reports it and the balance has risen by the gear.
     */
    @Test
    fun theWalletTabRechargesAGear() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-wallet")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        ARouter.getInstance().build("/main/activity/car").withString("index", "/pages/Wallet/Wallet").navigation()
        Screens.idle()
        val main = LoginFlow.follow<CarChargeMainActivity>()
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("30.00") })
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CarWalletFragment>()
            .single().mBinding!!.walletLayout.tvRecharge.performClick()
        val page = LoginFlow.follow<ReChargeCenterActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor {
            // The page is ready only when the 30元 gear is listed, the agreement status has loaded
            // as 1 and the insurance info has arrived; tapping earlier could act on a half-loaded
            // page.
            Screens.texts().contains("30元") && page.mViewModel.agreementStatus == 1 && page.mViewModel.mldInsuranceInfo.value != null
        })
        // Adapter position 1 is taken to be the 30 yuan gear, which the crc check R30 below
        // confirms.
        page.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.mBinding.checkbox.performClick()
        // The order count is read before paying, so a new order shows up as growth whatever
        // earlier tests left in rechargeOrders.
        val count = PayEndpoints.rechargeOrders.size
        page.mBinding.tvEnterPay.performClick()
        // The safe-charge retention offer is declined.
        assertTrue(LoginFlow.waitFor { LoginFlow.latestDialog()?.isShowing == true })
        // tv_left declines the retention offer, which lets the recharge order go ahead.
        LoginFlow.latestDialog()!!.findViewById<View>(lvcc.charge.cloud.chargepile.R.id.tv_left).performClick()
        assertTrue(LoginFlow.waitFor { PayEndpoints.rechargeOrders.size > count })
        val order = PayEndpoints.rechargeOrders.last()
        assertEquals("R30", order["crc"])
        // The payment cannot start under Robolectric and ends in this toast, but the order already
        // exists on the server side.
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
        // The balance is read before marking the order paid, so the check compares against it and
        // not against a fixed figure.
        val balance = WalletEndpoints.wallet().chargeBalance
        PayEndpoints.markPaid(order["resultKey"]!!)
        page.mViewModel.queryReChargeOrder()
        assertTrue(LoginFlow.waitFor { page.mViewModel.orderQueryLiveData.value == true })
        // For example, a balance of 20.00 before the order must read 50.00 after it.
        assertEquals(balance + BigDecimal("30"), WalletEndpoints.wallet().chargeBalance)
    }
}
