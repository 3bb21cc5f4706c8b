/*
 * Robolectric tests for the e-bike charging page, each run on an order the server has just
 * started. Before each test, setUp logs in with a fixed token and sets the business type to the
 * two-wheel type. open() then has the server start an order, opens the page through
 * ChargeDetailServiceProvider and waits until the device name shows. stop() taps the finish button
 * and confirms the dialog. Each test checks either the server's order status or what the page did,
 * and tearDown removes every order the test started from the server's order map.
 */
package lvcc.charge.chargedetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.TwoWheelChargingActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BatteryReportEndpoints
import server.ChargeDetailEndpoints
import server.StandInServer
import unnamed.UserStore

/**
 * The e-bike charging page, opened as the app opens it once an order starts
 * (ChargeDetailServiceProvider.startChargeOrder). The order is one the stand-in server started and keeps.
 */
@RunWith(RobolectricTestRunner::class)
class TwoWheelChargingTest {
    companion object {
        /**
         * Starts the server once for the whole class, before any test runs.
         */
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun setUp() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-cd2")
        // open() passes the same two-wheel type to startOrder.
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
    }

    /** The orders this test had the stand-in start; they go at the end, so that later screens see none of them. */
    private val started = mutableListOf<String>()

    @After fun tearDown() {
        LoginFlow.closeAll()
        // JUnit makes a new instance for each test, so started only holds this test's orders.
        started.forEach { ChargeDetailEndpoints.orders().remove(it) }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly, or null
     * if there is none.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun open(simId: String, portNum: Int): Pair<TwoWheelChargingActivity, String> {
        val orderNum = ChargeDetailEndpoints.startOrder(simId, portNum, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        // The order is recorded before anything below can fail, so tearDown still removes it when
        // the wait in this method fails.
        started += orderNum
        ChargeDetailServiceProvider.startChargeOrder(simId, portNum, orderNum)
        val activity = LoginFlow.follow<TwoWheelChargingActivity>()
        val device = activity.findViewById<TextView>(R.id.tv_device_name)
        // The label is built from the SIM id and the socket number; for example, SIM5001 and
        // socket 3 give 充电桩SIM50013号插座.
        assertTrue(waitFor { device.text.toString() == "充电桩${simId}${portNum}号插座" })
        return activity to orderNum
    }

    /** Taps 结束充电 and confirms in the dialog. */
    private fun stop(activity: TwoWheelChargingActivity) {
        activity.findViewById<View>(R.id.tv_finish_charge).performClick()
        // The dialog has to show before it is looked up. The !! fails the test if there is no
        // dialog or no 确定 button.
        Screens.idle()
        LoginFlow.latestDialog()?.window?.decorView?.let { find(it, "确定") }!!.performClick()
    }

    @Test
    fun chargingOrderShowsLiveAndStopTapStopsIt() {
        val (activity, orderNum) = open("SIM5001", 3)
        assertTrue(activity.findViewById<View>(R.id.tv_finish_charge).isShown)
        stop(activity)
        assertTrue(waitFor { ChargeDetailEndpoints.orders()[orderNum]!!["status"] == ChargeDetailEndpoints.STOPPED })
    }

    @Test
    fun stopOfAnOrderNoLongerChargingIsRefusedAndThePageStays() {
        val (activity, orderNum) = open("SIM5002", 1)
        // The pile stopped it meanwhile: the server refuses the stop and the page does not leave.
        ChargeDetailEndpoints.orders()[orderNum]!!["status"] = ChargeDetailEndpoints.STOPPED
        stop(activity)
        Screens.idle()
        assertFalse(activity.isFinishing)
        assertNull(LoginFlow.nextStarted(activity))
        // The success toast must not appear, since the server refused the stop.
        assertFalse(LoginFlow.lastToast() == "已结束充电,即将返回个人中心")
    }

    @Test
    fun batteryReportWithTheFreeCouponOpensTheReportBeingMade() {
        val (activity, _) = open("SIM5003", 2)
        val menu = activity.findViewById<View>(R.id.ll_custom_menu)
        assertTrue(waitFor { menu.isShown })
        val price = activity.findViewById<TextView>(R.id.tv_report_coupons)
        assertTrue(waitFor { price.text.toString() == "免费" })

        activity.findViewById<View>(R.id.v_menu_custom).performClick()
        Screens.idle()
        activity.findViewById<View>(R.id.tv_confirm_battery_report_default).performClick()
        Screens.idle()
        // The service agreement must be accepted first.
        LoginFlow.latestDialog()?.window?.decorView?.let { find(it, "确定") }!!.performClick()

        @Suppress("UNCHECKED_CAST")
        val pays = { StandInServer.state[BatteryReportEndpoints.PAYS] as List<Map<String, String?>>? }
        assertTrue(waitFor { pays()?.isNotEmpty() == true })
        // The coupon id is compared as a string because the server stores the request fields as
        // strings.
        assertEquals(BatteryReportEndpoints.FREE_COUPON.toString(), pays()!!.last()["newCouponUserRecordId"])
        var url: String? = null
        assertTrue(waitFor {
            // The elvis keeps a URL seen on an earlier poll when this call returns null.
            url = LoginFlow.nextStarted(activity)?.getStringExtra("url") ?: url
            url?.contains("/pages/batteryHealthMonitor/reportCreating?orderNum=BH") == true
        })
    }
}
