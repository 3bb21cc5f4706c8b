package lvcc.charge.cloud.chargepile

import lvcc.charge.Screens
import lvcc.charge.cloud.autowash.ui.MainAutoWashActivity
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChargePileEndpoints
import server.StandInServer
import unnamed.UserStore

/** Agreement version update: a signed-in user whose agreed version is older is asked again on the home; agreeing saves the new version. */
@RunWith(RobolectricTestRunner::class)
class AgreementUpdateTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After
    fun close() {
        StandInServer.state.remove(ChargePileEndpoints.AGREEMENT_VERSION)
        StandInServer.state.remove(ChargePileEndpoints.USER_AGREEMENT_VERSION)
        LoginFlow.closeAll()
    }

    @Test
    fun aNewAgreementVersionIsAskedForAndSaved() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-agreement")
        StandInServer.state[ChargePileEndpoints.USER_AGREEMENT_VERSION] = "1.0"
        StandInServer.state[ChargePileEndpoints.AGREEMENT_VERSION] = "2.0"
        // A home that showed the hint once in this process waits for the version check instead (a flag kept in memory).
        ChargePileServiceProvider.setVisible(false)
        AutoWashServiceProvider.switchTab()
        LoginFlow.follow<MainAutoWashActivity>()
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().any { it.contains("位置信息") } })
        LoginFlow.agree()
        assertTrue(waitFor { StandInServer.state[ChargePileEndpoints.USER_AGREEMENT_VERSION] == "2.0" })
    }
}
