package lvcc.charge.cloud.login

import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.login.R
import lvcc.charge.cloud.login.ui.LoginActivity
import lvcc.charge.cloud.login.LoginFlow.agree
import lvcc.charge.cloud.login.LoginFlow.follow
import lvcc.charge.cloud.login.LoginFlow.lastToast
import lvcc.charge.cloud.login.LoginFlow.smsFor
import lvcc.charge.cloud.login.LoginFlow.waitFor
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
import unnamed.UserStore

/**
 * Phone + SMS code login as the app opens it: LoginServiceProvider.openLogin() tries carrier
 * one-tap login first; its SDK is not available, so the phone login screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()

        /**
         * PHONE has eleven digits; aShortPhoneNumberIsRefused uses its seven-digit prefix.
         */
        const val PHONE = "13800138000"
    }

    @After
    fun close() = LoginFlow.closeAll()

    @Before
    fun loggedOut() {
        LoginFlow.useThisApplication()
        LoginFlow.resetServerState()
        UserStore.saveToken("")
    }

    private fun openLogin(): LoginActivity {
        LoginServiceProvider.openLogin()
        return follow()
    }

    private fun requestCode(activity: LoginActivity): String {
        activity.mBinding.etUsername.setText(PHONE)
        activity.mBinding.ivCheckbox.performClick()
        agree()
        // The tick is set only after the dialog's agree, so this confirms that agree() took
        // effect.
        assertTrue(activity.mBinding.ivCheckbox.isSelected)
        activity.mBinding.tvGetcode.performClick()
        // The server stores the code it sent for each phone, which is how the test reads the code
        // without a real SMS.
        assertTrue("no SMS code was sent", waitFor { smsFor(PHONE) != null })
        return smsFor(PHONE)!!
    }

    @Test
    fun oneTapIsNotAvailableSoThePhoneLoginOpens() {
        val activity = openLogin()
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains("获取验证码"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun typingTheSmsCodeLogsInAndClosesTheLoginScreen() {
        val activity = openLogin()
        val code = requestCode(activity)
        activity.mBinding.etCode.setText(code)
        assertTrue("not logged in", waitFor { UserStore.isLoggedIn() })
        assertTrue(UserStore.userToken().startsWith("token-"))
        assertEquals(PHONE, UserStore.phone())
        // The post-login pipeline closes the login screen and the user is back where they came from.
        assertTrue("login screen still open", waitFor { activity.isFinishing })
    }

    @Test
    fun aWrongCodeIsRefused() {
        val activity = openLogin()
        val code = requestCode(activity)
        // Picks whichever of two six-digit codes differs from the real one, so the wrong code can
        // never match the sent code by chance.
        activity.mBinding.etCode.setText(if (code == "111111") "222222" else "111111")
        assertTrue(waitFor { lastToast() == "验证码错误" })
        assertFalse(UserStore.isLoggedIn())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anEmptyCodeIsNotSent() {
        val activity = openLogin()
        requestCode(activity)
        // Login is tapped while the code field is empty; the check stops it before any request, as
        // the toast and the logged-out state show.
        activity.mBinding.tvLogin.performClick()
        Screens.idle()
        assertEquals("请输入验证码", lastToast())
        assertFalse(UserStore.isLoggedIn())
    }

    @Test
    fun withoutTheAgreementTickNoCodeIsSent() {
        val activity = openLogin()
        activity.mBinding.etUsername.setText(PHONE)
        activity.mBinding.tvGetcode.performClick()
        Screens.idle()
        // The agreement dialog asks first; nothing goes to the server.
        assertTrue(Screens.texts().toString(), LoginFlow.latestDialog()?.isShowing == true)
        // The tick stays unset, because the dialog was shown but never agreed to.
        assertFalse(activity.mBinding.ivCheckbox.isSelected)
        // No code is stored for PHONE, so no SMS request reached the server.
        assertNull(smsFor(PHONE))
    }

    @Test
    fun aShortPhoneNumberIsRefused() {
        val activity = openLogin()
        activity.mBinding.ivCheckbox.performClick()
        agree()
        activity.mBinding.etUsername.setText("1380013")
        activity.mBinding.tvGetcode.performClick()
        Screens.idle()
        // The expected hint comes from the common module's string resource, so the test follows
        // whatever text that resource holds.
        assertEquals(activity.getString(lvcc.charge.cloud.common.R.string.charge_login_response_login_check2), lastToast())
    }

    @Test
    fun afterTwoCodesTheServerAsksForTheImageCode() {
        // Two codes are sent as usual (the user leaves and comes back, so no countdown holds the button).
        repeat(2) {
            requestCode(openLogin())
            LoginFlow.closeAll()
            // Removing the stored code lets the final null check show that no new SMS went out;
            // the server still counts the earlier sends.
            server.StandInServer.state.remove("sms:$PHONE")
        }
        val activity = openLogin()
        activity.mBinding.etUsername.setText(PHONE)
        activity.mBinding.ivCheckbox.performClick()
        agree()
        activity.mBinding.tvGetcode.performClick()
        // The third time the server wants the image code: the dialog shows and no SMS goes out.
        assertTrue("no image code dialog", waitFor {
            // Waits for a showing dialog of the image-code type in particular, not the agreement
            // dialog that agree() closed.
            LoginFlow.latestDialog()?.let { it.isShowing && it is lvcc.charge.cloud.chargepile.dialog.VerificationCodeDialog } == true
        })
        assertNull(smsFor(PHONE))
    }
}
