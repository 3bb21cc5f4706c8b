package lvcc.charge.cloud.env

import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.EnvServiceProvider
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

/** Job EN1: switch the backend environment; the choice is saved and the app restarts at the splash. */
@RunWith(RobolectricTestRunner::class)
class ReplaceEnvTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    private fun env(id: Int, name: String, url: String) =
        ApiConfigCharge(id, name, url, url + "h5/", url + "operate/", url + "cmb/", "gh_$id", "wx$id", id, 0, "ali$id")

    /** The environments the table holds: the one in use (row 1, "测试") and another. */
    @After
    fun close() = LoginFlow.closeAll()

    @Before
    fun environments() {
        LoginFlow.useThisApplication()
        val dao = ApiConfigDataBase.getInstance(RuntimeEnvironment.getApplication()).apiConfigDao()
        val base = StandInServer.baseUrl
        dao.insert(env(1, "测试", base))
        dao.insert(env(2, "预发布", base + "pre/"))
        ApiConfigManager.loadConfig()
    }

    @Test
    fun pickAnotherEnvironmentAndRestart() {
        EnvServiceProvider.switchEnv()
        val activity: ReplaceEnvActivity = LoginFlow.follow()
        assertTrue(waitFor { activity.mBinding.tvCurrentEnv.text.toString() == "测试" })
        activity.mBinding.linearEnvironment.performClick()
        Screens.idle()
        assertTrue(Screens.texts().toString(), Screens.texts().any { it.startsWith("预发布(") })
        // Pick the second row of the list.
        ApiConfigManager.getAllConfigs().indexOfFirst { it.configName == "预发布" }.let { pos ->
            assertTrue(pos >= 0)
            // The popup's rows call back with their position.
            val popupList = Screens.windows().last().findViewById<androidx.recyclerview.widget.RecyclerView>(lvcc.charge.cloud.env.R.id.rv_env)
            popupList.measure(0, 0)
            popupList.layout(0, 0, 1080, 1920)
            popupList.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        }
        assertEquals("预发布", activity.mBinding.tvCurrentEnv.text.toString())
        activity.mBinding.btnStartApp.performClick()
        // Saved as the environment in use; the app starts again at the splash.
        assertTrue(waitFor { ConfigCacheManager.getCurrentConfig()?.configName == "预发布" })
        assertEquals(StandInServer.baseUrl + "pre/", ApiConfigManager.currentConfig?.apiUrl)
        Screens.idle(2)
        val restart = generateSequence { LoginFlow.nextStarted(activity) }
            .firstOrNull { it.component?.className == "lvcc.charge.cloud.main.ui.SplashAdActivity" }
        assertEquals("lvcc.charge.cloud.main.ui.SplashAdActivity", restart?.component?.className)
    }
}
