package lvcc.charge.cloud.main

import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.CarChargeMainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WalletEndpoints
import unnamed.UserStore

/** Job M7: a logged-in car user opens the Wallet tab of the car main screen and sees the balance, charging gold and cards. */
@RunWith(RobolectricTestRunner::class)
class CarWalletJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun theWalletTabShowsTheBalanceAndTheChargingGold() {
        LoginFlow.useThisApplication()
        server.StandInServer.state.remove(WalletEndpoints.WALLET)
        UserStore.saveToken("token-wallet")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        ARouter.getInstance().build("/main/activity/car").withString("index", "/pages/Wallet/Wallet").navigation()
        Screens.idle()
        LoginFlow.follow<CarChargeMainActivity>()
        // The stand-in wallet: 20.00 recharge + 5.00 gift balance, 30 charging gold, one valid electronic card.
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("25.00", "30.00", "电子充电卡(1张)")) })
    }
}
