/*
 * Before each test, sets up a signed-in two-wheel user whose server record holds arrears of "12.5"
 * with crc "CRC-ARREARS". It then fetches the tab menu through SplashViewModel until
 * navigationReady, and launches MainActivity, which warns of the arrears at start. The tests read
 * PayEndpoints.rechargeOrders and ChargePileEndpoints.alertCounted, records that outlive a single
 * test, so each clears the orders or snapshots the counter before tapping. After each test the
 * ARREARS state is removed and screens are closed, so other classes see no arrears.
 */
package lvcc.charge.cloud.chargepile

import android.content.Intent
import android.view.View
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.MainActivity
import lvcc.charge.cloud.main.viewmodel.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ChargePileEndpoints
import server.PayEndpoints
import server.StandInServer
import unnamed.UserStore

/**
 * For a two-wheel user with arrears: the home warns of them in a dialog at the start
 * ("欠费提醒"); "立即缴纳" places the payment of that unpaid order (payForMySelf with its crc and amount),
 * "下次再说" closes the warning and tells the server it was shown.
 */
@RunWith(RobolectricTestRunner::class)
class OverdueJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before
    fun twoWheelUserInArrears() {
        LoginFlow.useThisApplication()
        ChargePileEndpoints.setArrears("12.5", "CRC-ARREARS")
        UserStore.saveToken("token-arrears")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        // The navigation menu is fetched and awaited before MainActivity starts; waitFor polls the
        // LiveData until it holds true.
        val splash = SplashViewModel()
        splash.fetchTabNavigationMenu()
        LoginFlow.waitFor { splash.navigationReady.value == true }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @After
    fun close() {
        StandInServer.state.remove(ChargePileEndpoints.ARREARS)
        LoginFlow.closeAll()
    }

    /** Taps the warning's button of exactly this text (the message also holds "立即缴纳"); returns it. */
    private fun tapInWarning(text: String): View {
        // findViewsWithText matches substrings, so the message containing "立即缴纳" is found too.
        // Taking the first view whose whole text equals the label picks the button only.
        val button = Screens.windows().flatMap { root ->
            ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        }.first { (it as TextView).text.toString() == text }
        button.performClick()
        Screens.idle()
        return button
    }

    @Test
    fun theHomeWarnsOfTheArrearsAndPayNowPaysThatOrder() {
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("欠费提醒") })
        // The stored amount "12.5" is shown with two decimals as "12.50".
        assertTrue(Screens.texts().contains("账户已欠费12.50元，无法充电，请立即缴纳欠款"))
        // Clearing before the tap means any order found afterwards came from this tap.
        PayEndpoints.rechargeOrders.clear()
        tapInWarning("立即缴纳")
        assertTrue(LoginFlow.waitFor { PayEndpoints.rechargeOrders.isNotEmpty() })
        val order = PayEndpoints.rechargeOrders.first()
        assertEquals("CRC-ARREARS", order["crc"])
        // The order carries the amount as the server gave it, "12.5", not the padded display
        // value.
        assertEquals("12.5", order["customAmount"])
    }

    @Test
    fun laterClosesTheWarningAndCountsItShown() {
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("欠费提醒") })
        // Snapshot of the counter; a later rise shows that "下次再说" reported the warning as shown.
        val counted = ChargePileEndpoints.alertCounted
        PayEndpoints.rechargeOrders.clear()
        val later = tapInWarning("下次再说")
        // The button leaving its window means the warning dialog was dismissed.
        assertTrue(LoginFlow.waitFor { !later.isAttachedToWindow })
        assertTrue(LoginFlow.waitFor { ChargePileEndpoints.alertCounted > counted })
        // Choosing later places no payment order.
        assertTrue(PayEndpoints.rechargeOrders.isEmpty())
    }
}
