package lvcc.charge.cloud.main

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.PersonInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LoginEndpoints
import server.MainSettingEndpoints
import server.StandInServer
import unnamed.UserStore

/** The personal-info page shows the profile and saves an edited age; the version check finds a newer version. */
@RunWith(RobolectricTestRunner::class)
class PersonInfoMDTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
        /**
         * The screen shows this number masked, with its middle four digits hidden: 13700137000
         * becomes "137****7000", as editTheAge expects.
         */
        const val PHONE = "13700137000"
    }

    @Before
    fun loggedIn() {
        LoginFlow.useThisApplication()
        // The reset runs first, so the account and current-user entries written below are not
        // undone by it.
        LoginFlow.resetServerState()
        val account = LoginEndpoints.Account(userId = 10077, phone = PHONE, token = "token-10077")
        StandInServer.state["user:$PHONE"] = account
        StandInServer.state["currentUser"] = PHONE
        UserStore.saveToken(account.token)
        // @Before runs before each test body, so aNewerVersionIsOffered can set this key again
        // after this removal.
        StandInServer.state.remove(MainSettingEndpoints.LATEST_VERSION)
    }

    @After
    fun close() = LoginFlow.closeAll()

    @Test
    fun editTheAge() {
        val screen: PersonInfoActivity =
            LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity::class.java))
        // "未填写" is the age row before any age is saved; waitFor is needed because the profile
        // arrives asynchronously.
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().containsAll(listOf("未填写", "137****7000")) })
        assertTrue(Screens.texts().toString(), Screens.texts().contains("当前版本 2.0.18"))

        // Screens.idle lets the age dialog appear before latestDialog() reads it; the dialog's
        // view ids come from the chargepile module's R class.
        screen.mBinding.ageLayout.performClick()
        Screens.idle()
        val dialog = LoginFlow.latestDialog()!!
        dialog.findViewById<EditText>(lvcc.charge.cloud.chargepile.R.id.et_user_age).setText("30")
        dialog.findViewById<TextView>(lvcc.charge.cloud.chargepile.R.id.tv_submit).performClick()
        // The label adds "岁" to the number, and it changes only after the save call returns, hence
        // the poll.
        assertTrue(Screens.texts().toString(), waitFor { screen.mBinding.userAgeText.text == "30岁" })
        assertEquals(30, LoginEndpoints.account(PHONE)!!.age)
    }

    @Test
    fun aNewerVersionIsOffered() {
        // Set before launch because the version check runs when the screen opens.
        StandInServer.state[MainSettingEndpoints.LATEST_VERSION] = "2.1.0"
        val screen: PersonInfoActivity =
            LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity::class.java))
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("2.0.18(检测到新版v2.1.0)") })
        screen.mBinding.versionUpdateLayout.performClick()
        // The update prompt shows the version with a capital V and an option to ignore it.
        assertTrue(Screens.texts().toString(), waitFor { Screens.texts().contains("V2.1.0") })
        assertTrue(Screens.texts().toString(), Screens.texts().contains("忽略此版本"))
    }
}
