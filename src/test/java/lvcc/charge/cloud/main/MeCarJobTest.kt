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
import server.LoginEndpoints
import server.StandInServer
import unnamed.UserStore

/** Job M6: a logged-in car user opens the Me tab of the car main screen and sees their name. */
@RunWith(RobolectricTestRunner::class)
class MeCarJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun theMeTabShowsTheLoggedInUsersName() {
        LoginFlow.useThisApplication()
        StandInServer.state["user:13800000002"] = LoginEndpoints.Account(1002, "13800000002", "token-1002", nickName = "绿城车主")
        StandInServer.state["currentUser"] = "13800000002"
        UserStore.saveToken("token-1002")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        ChargePileServiceProvider.setRunning(true)
        ARouter.getInstance().build("/main/activity/car").withString("index", "/pages/mine/Mine").navigation()
        Screens.idle()
        LoginFlow.follow<CarChargeMainActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("绿城车主") })
    }
}
