/*
 * Covers the network-ID login handler and the coordinator that acts on its LoginResult, plus
 * DateTimeServiceProvider's once-a-day tip. A Failure result is shown as a toast and leaves no
 * session. A NeedBindMobile result opens BindMobileActivity with the ID data and login flag, where
 * an SMS code binds the phone and logs the user in. The setup matches the other login tests:
 * ARouter uses this Application, the server's login keys are cleared and the token is emptied.
 */
package lvcc.charge.cloud.login

import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.LoginResult
import lvcc.charge.cloud.common.provider.DateTimeServiceProvider
import lvcc.charge.cloud.login.LoginFlow.follow
import lvcc.charge.cloud.login.LoginFlow.smsFor
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.login.ui.BindMobileActivity
import lvcc.charge.cloud.oauth.coordinator.LoginCoordinator
import lvcc.charge.cloud.oauth.strategy.ThirdNetCardLoginHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserStore

/**
 * Log in with the national network ID, then bind a phone. The network-ID SDK (cn.wh.auth)
 * is not served: its stand-in answers "not available", which the app reports as a failed login.
 * When the server answers that the ID has no phone yet, the coordinator opens the bind screen.
 * Also the date-time service's once-a-day tip.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkIdLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()

        /**
         * This phone number differs from the ones the other login tests use.
         */
        const val PHONE = "13600136000"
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
    fun networkIdServiceIsNotAvailable() {
        var result: LoginResult? = null
        // The handler reports through a callback that may come later, so the result is awaited
        // with waitFor rather than read at once.
        ThirdNetCardLoginHandler.getOrCreateInstance().login { result = it }
        assertTrue(waitFor { result != null })
        assertEquals("网络身份认证服务不可用", (result as LoginResult.Failure).message)
        // The coordinator shows the failure as a toast with the same message and leaves the user
        // logged out.
        LoginCoordinator.getOrCreate().handleResult(result!!)
        Screens.idle()
        assertEquals("网络身份认证服务不可用", LoginFlow.lastToast())
        assertFalse(UserStore.isLoggedIn())
    }

    @Test
    fun bindAPhoneAfterTheNetworkIdLogin() {
        // The coordinator gets the bind-needed result directly, without the SDK, carrying the ID
        // data and flag that the bind screen must keep.
        LoginCoordinator.getOrCreate().handleResult(LoginResult.NeedBindMobile("pid-1", 1))
        val bind: BindMobileActivity = follow()
        assertEquals("pid-1", bind.idCardAuthData)
        assertEquals(1, bind.thirdLoginFlag)
        bind.mBinding.etUsername.setText(PHONE)
        bind.mBinding.ivCheckbox.performClick()
        bind.mBinding.tvGetcode.performClick()
        assertTrue("no SMS code", waitFor { smsFor(PHONE) != null })
        // As on the login screen, entering the code logs in without a button tap.
        bind.mBinding.etCode.setText(smsFor(PHONE))
        assertTrue("not logged in", waitFor { UserStore.isLoggedIn() })
        assertEquals(PHONE, UserStore.phone())
        assertTrue("bind screen still open", waitFor { bind.isFinishing })
    }

    @Test
    fun theMonthlyCardTipShowsOnceADay() {
        // card-1 has no record yet, so a tip is due. After recordTipTime it is not due again,
        // while card-2 keeps its own separate record.
        assertTrue(DateTimeServiceProvider.needTipToday("card-1"))
        DateTimeServiceProvider.recordTipTime("card-1")
        assertFalse(DateTimeServiceProvider.needTipToday("card-1"))
        assertTrue(DateTimeServiceProvider.needTipToday("card-2"))
    }
}
