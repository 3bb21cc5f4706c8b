package lvcc.charge.cloud.main

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.setting.CopyrightActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The copyright page. */
@RunWith(RobolectricTestRunner::class)
class MainSettingsMDTest {
    companion object {
        /**
         * Starts the server once for the class, before any test runs.
         */
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After
    fun close() = LoginFlow.closeAll()

    private fun <T> open(cls: Class<T>): T =
        LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), cls))

    @Test
    fun copyrightNamesTheOperator() {
        open(CopyrightActivity::class.java)
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains("版权声明"))
        // any with contains matches the notice inside a longer line, where an exact list match
        // would fail.
        assertTrue(texts.toString(), texts.any { it.contains("版权所有 @2019") })
    }
}
