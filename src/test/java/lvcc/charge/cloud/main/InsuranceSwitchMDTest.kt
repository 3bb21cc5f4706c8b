package lvcc.charge.cloud.main

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.setting.InsuranceFuncSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.MainSettingEndpoints
import server.StandInServer

/** The charge-insurance switch follows the server and saves a change. */
@RunWith(RobolectricTestRunner::class)
class InsuranceSwitchMDTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After
    fun close() = LoginFlow.closeAll()

    private fun <T> open(cls: Class<T>): T =
        LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), cls))

    @Test
    fun insuranceSwitchFollowsTheServerAndSavesAChange() {
        StandInServer.state.remove(MainSettingEndpoints.INSURANCE_SWITCH)
        val screen = open(InsuranceFuncSettingActivity::class.java)
        val switch = screen.mBinding.insuranceSwitch
        assertTrue("switch not on", waitFor { switch.isChecked })
        assertTrue(screen.mBinding.clInsuranceFuncSetting.isShown)
        // Setting the loaded state fires the switch's listener, which saves "on" once; its answer
        // sets the switch again, so tap only once that answer (its toast) has reached the screen.
        assertTrue("echo save not answered", waitFor { LoginFlow.lastToast() == "设置成功" })
        switch.performClick()
        assertTrue("off not saved", waitFor { StandInServer.state[MainSettingEndpoints.INSURANCE_SWITCH] == 0 })
        assertEquals(false, switch.isChecked)
    }
}
