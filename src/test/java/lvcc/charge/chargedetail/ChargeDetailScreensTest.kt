/*
 * Opens CarChargingActivity and PeripheralServiceActivity with the extras that ChargeDetailService
 * passes. Each test waits for server data to appear and then checks the bound views. The charging
 * test goes on to end the order through the confirmation dialog, then waits until the server
 * records the order as stopped.
 */
package lvcc.charge.chargedetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.CarChargingActivity
import lvcc.charge.chargedetail.ui.PeripheralServiceActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ChargeDetailEndpoints

/**
 * Car charging live and the services around a station, each screen opened as
 * ChargeDetailService opens it (openCarCharging: orderNum; openCarPeripheralService: estateId, the tag
 * menu JSON and the chosen index).
 */
@RunWith(RobolectricTestRunner::class)
class ChargeDetailScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    /**
     * Searches depth-first for the first TextView whose text matches exactly and returns null if
     * there is none. Unlike Screens.view, it ignores visibility and searches only the given tree,
     * such as a dialog's decor view.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun carChargingShowsTheRunningOrderAndStopsIt() {
        // Sets the business type to car charging before the page is created.
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        // Starts a running car order on SIM4001, port 2; the order number is the only extra the
        // page needs.
        val orderNum = ChargeDetailEndpoints.startOrder("SIM4001", 2, ChargeDetailEndpoints.CAR)
        val intent = Intent(RuntimeEnvironment.getApplication(), CarChargingActivity::class.java)
            .putExtra("orderNum", orderNum)
        val activity = Robolectric.buildActivity(CarChargingActivity::class.java, intent).setup().get()
        val plate = activity.findViewById<TextView>(R.id.tv_car_name)
        // The plate shows once the order data has loaded, so it is the signal to read the other
        // fields.
        assertTrue(waitFor { plate.text.toString() == "粤B12345" })
        assertEquals("设备编码：SIM4001", activity.findViewById<TextView>(R.id.tv_device_code).text.toString())
        assertEquals("60", activity.findViewById<TextView>(R.id.tv_soc).text.toString())

        // Ending the charge opens a confirmation dialog, and idling lets it show. Its "确定" button
        // is then found in the latest dialog's window and tapped; the !! fails the test if there
        // is no dialog or button.
        activity.findViewById<View>(R.id.fl_end_charge).performClick()
        Screens.idle()
        LoginFlow.latestDialog()?.window?.decorView?.let { find(it, "确定") }!!.performClick()
        // The stop request runs asynchronously, so the test polls the server's order status.
        assertTrue(waitFor { ChargeDetailEndpoints.orders()[orderNum]!!["status"] == ChargeDetailEndpoints.STOPPED })
    }

    @Test
    fun peripheralServicesListTheStationsSurroundings() {
        // The tag menu goes in as a JSON string, and index 1 picks the second tag.
        val intent = Intent(RuntimeEnvironment.getApplication(), PeripheralServiceActivity::class.java)
            .putExtra("estateId", "1001")
            .putExtra("key_station_peripheral_service_tag_menu", """[{"tagName":"停车","tagType":1},{"tagName":"购物","tagType":2}]""")
            .putExtra("index", 1)
        Robolectric.buildActivity(PeripheralServiceActivity::class.java, intent).setup()
        // Waits for a server-supplied place name before reading all texts.
        assertTrue(waitFor { Screens.texts().contains("星河停车场") })
        val texts = Screens.texts()
        // The page title, both tag names, the place entries and their distances all show together.
        assertTrue(texts.toString(), texts.containsAll(listOf("周边服务", "停车", "购物", "便民超市", "320m", "1.5km")))
    }
}
