package lvcc.charge.cloud.main

import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.setting.MessageSettingActivity
import lvcc.charge.cloud.main.ui.setting.SettingActivity
import lvcc.charge.cloud.web.ui.ChargeWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.MainSettingEndpoints
import server.StandInServer
import unnamed.AgreementUrls

/** The settings screen (opened as the Me tab's settings item does) and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun app() = LoginFlow.useThisApplication()

    @After fun close() = LoginFlow.closeAll()

    /**
     * release() runs before follow(); the settings screen returned is the one follow() picks up
     * after that call.
     */
    private fun settings(): SettingActivity {
        MainServiceProvider.release()
        return LoginFlow.follow()
    }

    /** The push switches follow the server and a change is saved there. */
    @Test
    fun messagePushSwitchesAreSavedOnTheServer() {
        StandInServer.state.remove(MainSettingEndpoints.PUSH_SETTING)
        settings().mBinding.messageSettingText.performClick()
        val screen: MessageSettingActivity = LoginFlow.follow()
        assertTrue("tips not on", waitFor { screen.mBinding.switchMessageTip.isChecked })
        assertEquals(false, screen.mBinding.switchDisturb.isChecked)
        screen.mBinding.switchDisturb.performClick()
        // Turning do-not-disturb on saves disPushSetting as 1 while pushSetting stays 1; the save
        // is asynchronous, so it is polled.
        assertTrue(waitFor { MainSettingEndpoints.pushSetting(StandInServer)["disPushSetting"] == 1 })
        assertEquals(1, MainSettingEndpoints.pushSetting(StandInServer)["pushSetting"])
    }

    /** The user agreement item opens the agreement's H5 page under its title. */
    @Test
    fun userAgreementOpensItsPage() {
        settings().mBinding.userAgreementText.performClick()
        val page: ChargeWebActivity = LoginFlow.follow()
        assertTrue(Screens.texts().toString(), Screens.texts().contains("用户协议"))
        // The page's URL is passed as the failure message, so a mismatch shows the URL actually
        // loaded.
        assertTrue(page.mBinding.webView.url, page.mBinding.webView.url.contains(AgreementUrls.userAgreementUrl()))
    }
}
