/*
 * Checks the first app start under Robolectric: the running application is BaseApp, and launching
 * SplashAdActivity brings up a screen whose texts include "位置信息". The server is started once
 * before the tests, and LoginFlow closes the screens after each test.
 */
package lvcc.charge

import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.SplashAdActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: BaseApp, then the splash; on a first start the agreement dialog asks for consent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun firstStartShowsTheAgreementDialog() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApp)
        Robolectric.buildActivity(SplashAdActivity::class.java).setup()
        // Lets the splash's posted work and delays of up to two seconds run, so the dialog is up
        // before the texts are read.
        Screens.idle()
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.any { it.contains("位置信息") })
    }
}
