package lvcc.charge.cloud.login

import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.login.LoginFlow.follow
import lvcc.charge.cloud.login.LoginFlow.lastToast
import lvcc.charge.cloud.login.LoginFlow.smsFor
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.login.service.LoginService
import lvcc.charge.cloud.login.service.logout
import lvcc.charge.cloud.login.ui.CancelAccountActivity
import lvcc.charge.cloud.login.ui.CancelAccountChooseReasonActivity
import lvcc.charge.cloud.login.ui.CancelAccountSuccessActivity
import lvcc.charge.cloud.login.ui.LoginActivity
import lvcc.charge.cloud.login.ui.ReplacePhoneActivity
import lvcc.charge.cloud.login.ui.BindNewPhoneActivity
import lvcc.charge.cloud.user.ui.PerfectUserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LoginEndpoints
import unnamed.UserStore

/** Change phone, cancel account, log out and the profile, after a phone login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()

        /**
         * This is the default login number; changeTheBoundPhone looks for its masked form on
         * screen.
         */
        const val PHONE = "13900139000"
    }

    /** Logs in through the login screen as the phone login does; returns the login screen. */
    private fun login(phone: String = PHONE): LoginActivity {
        LoginServiceProvider.openLogin()
        val activity: LoginActivity = follow()
        activity.mBinding.etUsername.setText(phone)
        activity.mBinding.ivCheckbox.performClick()
        // Tapping the checkbox brings up the agreement dialog that agree() confirms; the tick is
        // set only after that.
        LoginFlow.agree()
        activity.mBinding.tvGetcode.performClick()
        assertTrue(waitFor { smsFor(phone) != null })
        // Setting the code text is enough to submit it. No login button is tapped, so the screen
        // logs in on input.
        activity.mBinding.etCode.setText(smsFor(phone))
        // Logged in once the session is stored and the user service holds the phone.
        assertTrue("not logged in", waitFor { UserStore.isLoggedIn() && UserStore.getToken() == phone })
        // The post-login pipeline ends by closing the login screen.
        assertTrue("login screen still open", waitFor { activity.isFinishing })
        return activity
    }

    @After
    fun close() = LoginFlow.closeAll()

    @Before
    fun loggedOut() {
        LoginFlow.useThisApplication()
        LoginFlow.resetServerState()
        UserStore.saveToken("")
    }

    @Test
    fun aNewUserCompletesTheProfile() {
        login()
        // A new user without sex is sent to the profile screen.
        val screen: PerfectUserInfoActivity = follow()
        screen.mBinding.ivMan.performClick()
        assertTrue("profile not saved", waitFor { screen.isFinishing })
        // 1 is the sex value that the man icon saves on the server account.
        assertEquals(1, LoginEndpoints.account(PHONE)?.sex)
    }

    @Test
    fun cancelAccountWithAReason() {
        login()
        LoginServiceProvider.loginService.openCancelAccountReason()
        val reasons: CancelAccountChooseReasonActivity = follow()
        // No reason chosen: nothing happens but a hint.
        reasons.mBinding.tvNext.performClick()
        assertEquals("请选择注销原因", lastToast())
        reasons.mBinding.rbReason3.performClick()
        reasons.mBinding.tvNext.performClick()
        val confirm: CancelAccountActivity = follow()
        // The choice of rbReason3 reaches the confirm screen as reasonId 3.
        assertEquals(3, confirm.reasonId)
        assertTrue(waitFor { Screens.texts().any { it.contains("7天冻结期") } })
        // Without the tick the account stays.
        confirm.mBinding.tvConfirmCancel.performClick()
        assertEquals("请阅读并勾选注销须知", lastToast())
        assertTrue(UserStore.isLoggedIn())
        confirm.mBinding.ivCheckbox.performClick()
        confirm.mBinding.tvConfirmCancel.performClick()
        val success: CancelAccountSuccessActivity = follow()
        assertTrue(Screens.texts().contains("账号已注销"))
        assertFalse(UserStore.isLoggedIn())
        // The server deletes the account for the phone, not only the session.
        assertNull(LoginEndpoints.account(PHONE))
        // Unlike the other flows, the success screen stays open.
        assertFalse(success.isFinishing)
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        login()
        // The login screen is gone once the user is back in the app.
        LoginFlow.closeAll()
        LoginServiceProvider.logout()
        assertFalse(UserStore.isLoggedIn())
        val again: LoginActivity = follow()
        assertFalse(again.isFinishing)
    }

    @Test
    fun theServiceLogoutCallsTheServer() {
        login()
        var result: Boolean? = null
        // The assertion reads result right after runBlocking returns, so the observer must already
        // have been called within logout.
        runBlocking { LoginService().logout(Observer { result = it }) }
        assertEquals(false, result)
        assertNull(LoginEndpoints.currentAccount())
    }

    @Test
    fun changeTheBoundPhone() {
        login()
        LoginServiceProvider.loginService.toReplacePhone()
        val replace: ReplacePhoneActivity = follow()
        assertTrue(Screens.texts().toString(), Screens.texts().any { it.contains("138") || it.contains("139****9000") })
        // The checkbox is set directly through isChecked rather than by a click.
        replace.mBinding.ivCheckbox.isChecked = true
        replace.mBinding.tvEditNow.performClick()
        // The code goes to the old phone, then the verify-and-bind screen opens.
        val bind: BindNewPhoneActivity = follow()
        // The code sent to the old phone unlocks step two, the new-number form.
        val oldCode = smsFor(PHONE)!!
        bind.mBinding.etCodeInput.setText(oldCode)
        val newPhone = "13700137000"
        // Step two appears only once the old code is accepted, so the test waits for llStepSecond
        // to show.
        assertTrue("step 2 not reached", waitFor { bind.mBinding.llStepSecond.isShown })
        bind.mBinding.etNewPhone.setText(newPhone)
        bind.mBinding.tvGetPhoneCode.performClick()
        assertTrue(waitFor { smsFor(newPhone) != null })
        bind.mBinding.etCode.setText(smsFor(newPhone))
        bind.mBinding.tvConfirmEdit.performClick()
        assertTrue("not rebound", waitFor { bind.isFinishing })
        // The server's current account now carries the new phone, and the session stays logged in.
        assertEquals(newPhone, LoginEndpoints.currentAccount()?.phone)
        assertTrue(UserStore.isLoggedIn())
    }
}
