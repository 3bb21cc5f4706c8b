/*
 * Exercises the backend environment switch against the Room table of API configs. Before each test
 * two rows are inserted: 1 "测试" at the server's base URL and 2 "预发布" under base + "pre/", and
 * ApiConfigManager.loadConfig then reads them. The first test opens ReplaceEnvActivity, picks the
 * other environment from the list, starts the app and checks that ConfigCacheManager and
 * ApiConfigManager hold it and that a SplashAdActivity start follows. The second goes through
 * LvccCAppActivity with the owner id "abc" and expects the environment's own owner id, 1, to
 * remain.
 */
package lvcc.charge.cloud.env

import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.EnvServiceProvider
import lvcc.charge.cloud.env.ui.LvccCAppActivity
import lvcc.charge.cloud.env.ui.ReplaceEnvActivity
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.room.database.ApiConfigDataBase
import lvcc.charge.room.manager.ApiConfigManager
import lvcc.charge.room.manager.ConfigCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import unnamed.ApiConfigCharge

/** Switch the backend environment; the choice is saved and the app restarts at the splash. */
@RunWith(RobolectricTestRunner::class)
class ReplaceEnvTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /**
     * Derives every field from the id and the url, so the two rows differ only in those.
     */
    private fun env(id: Int, name: String, url: String) =
        ApiConfigCharge(id, name, url, url + "h5/", url + "operate/", url + "cmb/", "gh_$id", "wx$id", id, 0, "ali$id")

    /** The environments the table holds: the one in use (row 1, "测试") and another. */
    @After
    fun close() = LoginFlow.closeAll()

    @Before
    fun environments() {
        // The application is set up before its database is opened, and rows are inserted before
        // loadConfig so the manager sees both environments.
        LoginFlow.useThisApplication()
        val dao = ApiConfigDataBase.getInstance(RuntimeEnvironment.getApplication()).apiConfigDao()
        val base = StandInServer.baseUrl
        dao.insert(env(1, "测试", base))
        dao.insert(env(2, "预发布", base + "pre/"))
        ApiConfigManager.loadConfig()
    }

    /**
     * Walks the view tree depth first and returns the first shown TextView whose text starts with
     * the prefix. A row's text is the name followed by "(" and more, so an exact match would miss
     * it.
     */
    private fun findText(view: android.view.View, prefix: String): android.view.View? {
        if (view is android.widget.TextView && view.isShown && view.text.startsWith(prefix)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), prefix)?.let { return it }
        return null
    }

    @Test
    fun pickAnotherEnvironmentAndRestart() {
        EnvServiceProvider.switchEnv()
        val activity: ReplaceEnvActivity = LoginFlow.follow()
        // The current environment label is polled because it may be filled after the activity
        // starts.
        assertTrue(waitFor { activity.mBinding.tvCurrentEnv.text.toString() == "测试" })
        activity.mBinding.linearEnvironment.performClick()
        Screens.idle()
        // Tapping the environment area opens a list that includes the "预发布(" row.
        assertTrue(Screens.texts().toString(), Screens.texts().any { it.startsWith("预发布(") })
        // Tap the row of the other environment.
        val row = Screens.windows().firstNotNullOfOrNull { findText(it, "预发布(") }
        assertTrue("no row for 预发布", row != null)
        row!!.performClick()
        Screens.idle()
        // Choosing a row only changes the label; nothing is saved until the start button is
        // tapped.
        assertEquals("预发布", activity.mBinding.tvCurrentEnv.text.toString())
        activity.mBinding.btnStartApp.performClick()
        // Saved as the environment in use; the app starts again at the splash.
        assertTrue(waitFor { ConfigCacheManager.getCurrentConfig()?.configName == "预发布" })
        assertEquals(StandInServer.baseUrl + "pre/", ApiConfigManager.currentConfig?.apiUrl)
        Screens.idle(2)
        // generateSequence keeps calling nextStarted until it returns null. The first intent aimed
        // at SplashAdActivity is kept, so any other activities started before it are skipped.
        val restart = generateSequence { LoginFlow.nextStarted(activity) }
            .firstOrNull { it.component?.className == "lvcc.charge.cloud.main.ui.SplashAdActivity" }
        assertEquals("lvcc.charge.cloud.main.ui.SplashAdActivity", restart?.component?.className)
    }

    /** The custom setup with an owner id that is no number starts the environment with its own owner id. */
    @Test
    fun aCustomOwnerIdThatIsNoNumberKeepsTheEnvironmentsOwnerId() {
        EnvServiceProvider.switchEnv()
        val replace: ReplaceEnvActivity = LoginFlow.follow()
        replace.mBinding.btnCustomConfig.performClick()
        val custom: LvccCAppActivity = LoginFlow.follow(replace)
        assertTrue(waitFor { custom.mBinding.tvCurrentEnv.text.toString() == "测试" })
        custom.mBinding.etAppOwner.setText("abc")
        // About 250 ms of sleeps, with the looper idled between them, lets work that follows the
        // text change run before the start button is tapped.
        repeat(5) { Thread.sleep(50); Screens.idle(1) }
        custom.mBinding.btnStartApp.performClick()
        assertTrue(waitFor { LoginFlow.lastToast() == "配置成功" })
        // "abc" is not a number, so the owner id stays 1, the value row 1 ("测试") was started with.
        assertEquals(1, ConfigCacheManager.getCurrentConfig()?.ownerId)
    }
}
