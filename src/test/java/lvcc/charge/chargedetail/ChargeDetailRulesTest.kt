/*
 * Calls ChargeDetailViewModel and CarChargingViewModel directly, with no activity, against the
 * orders held by ChargeDetailEndpoints. The port-status and time/price checks run on JSON parsed
 * with Gson. The appointment and stop checks start an order on the server, call the view model and
 * wait for its LiveData or a toast. The order table is cleared before each test, so each test sees
 * only its own orders.
 */
package lvcc.charge.chargedetail

import android.widget.TextView
import com.google.gson.Gson
import lvcc.charge.Screens
import lvcc.charge.chargedetail.viewmodel.CarChargingViewModel
import lvcc.charge.chargedetail.viewmodel.ChargeDetailViewModel
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.ChargeDetailEndpoints

/**
 * The charge-detail rules the live and appointment pages rest on: socket states, the charging time and
 * price shown, the appointment that waits or is cancelled, and stopping an order that is not charging.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeDetailRulesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
        /**
         * The device-type argument passed to startOrder in these tests.
         */
        private const val CAR = 1
    }

    private val gson = Gson()

    @Before
    fun noOrders() = ChargeDetailEndpoints.orders().clear()

    @Test
    fun socketStatesDecideWhetherThePileCanBeUsed() {
        val vm = ChargeDetailViewModel()
        // Wraps a port array in the response JSON so that Gson fills ports; passing "null" gives a
        // response whose ports are null.
        fun ports(json: String) = gson.fromJson("""{"ports":$json}""", ChargePortDetailResponse::class.java)
        // As asserted, [1,1,2] and [-1,0,0] pass and [1,0,2] fails. A null port list also passes,
        // so a missing list does not block the pile.
        assertTrue(vm.isPortStatusValid(ports("[1,1,2]")))
        assertFalse(vm.isPortStatusValid(ports("[1,0,2]")))
        assertTrue(vm.isPortStatusValid(ports("[-1,0,0]")))
        assertTrue(vm.isPortStatusValid(ports("null")))
    }

    @Test
    fun chargingTimeAndPriceAreShownByPriceType() {
        val vm = ChargeDetailViewModel()
        // All orders share workTime 240 and originalPrice 3.5; only the priceDetail type,
        // chargeType and payPrice vary. Single quotes inside priceDetail keep it a plain string
        // within the outer JSON.
        fun order(priceDetail: String, chargeType: Int, payPrice: Double, priceType: Int = 0) = gson.fromJson(
            """{"orderNum":"A","workTime":240,"originalPrice":3.5,"payPrice":$payPrice,"priceType":$priceType,
               "chargeType":$chargeType,"payWay":1,"priceDetail":"$priceDetail","factory":3,"payType":1}""",
            ChargingDataInfo::class.java)
        vm.setChargingData(listOf(
            order("{'type':0}", 1, 2.0),
            order("{'type':1}", 2, 0.0),
            order("{'type':1}", 2, 2.0),
        ))
        // With priceDetail type 0 the page shows the work time, 240, in minutes.
        with(vm.getChargingDataInfo(0)) { assertEquals("240" to "分钟", chargingTimeTemp to chargingTimeUnit) }
        // With type 1, chargeType 2 and payPrice 0 the page shows "充电中" with no unit.
        with(vm.getChargingDataInfo(1)) { assertEquals("充电中" to "", chargingTimeTemp to chargingTimeUnit) }
        // The same order with payPrice 2.0 shows originalPrice 3.5 in yuan, not the payPrice.
        with(vm.getChargingDataInfo(2)) { assertEquals("3.5" to "元", chargingTimeTemp to chargingTimeUnit) }
        // 3_723_000 ms is 1 h 2 min 3 s, which gives 01:02:03. 90_000_000 ms is 25 hours, yet it
        // gives 01:00:00, the same as one hour.
        assertEquals("01:02:03", vm.formatDuration(3_723_000L))
        assertEquals("01:00:00", vm.formatDuration(90_000_000L))
    }

    @Test
    fun appointmentWaitsUntilCancelledOnce() {
        val now = System.currentTimeMillis()
        // The appointment window starts one hour ahead, so the server holds the order as APPOINTED
        // rather than charging.
        val orderNum = ChargeDetailEndpoints.startOrder("SIM2001", 1, CAR, appointBegin = now + 3_600_000, appointEnd = now + 7_200_000)
        val vm = CarChargingViewModel()
        vm.queryWaitChargingOrder()
        assertTrue(waitFor { vm.currentCharging.value?.orderNum == orderNum })
        assertEquals(ChargeDetailEndpoints.APPOINTED, vm.currentCharging.value!!.status)

        vm.cancelReservationCharging(orderNum)
        // The cancel request completes asynchronously, so the test waits for cancelSuccess to be
        // set.
        assertTrue(waitFor { vm.cancelSuccess.value != null })
        assertEquals(true, vm.cancelSuccess.value)
        assertEquals(ChargeDetailEndpoints.CANCELLED, ChargeDetailEndpoints.orders()[orderNum]!!["status"])

        // A cancelled appointment can't be cancelled again, and no longer waits.
        vm.cancelSuccess.value = null
        // Because cancelSuccess was reset to null just before, the wait sees the second result and
        // not the first true.
        vm.cancelReservationCharging(orderNum)
        assertTrue(waitFor { vm.cancelSuccess.value != null })
        assertEquals(false, vm.cancelSuccess.value)
        vm.queryWaitChargingOrder()
        assertTrue(waitFor { vm.currentCharging.value == null })
    }

    @Test
    fun stoppingAnOrderThatIsNotChargingIsRefused() {
        val now = System.currentTimeMillis()
        // Creates an appointed order on port 2. Stopping it must show the refusal toast and leave
        // the server status APPOINTED.
        val orderNum = ChargeDetailEndpoints.startOrder("SIM2002", 2, CAR, appointBegin = now + 3_600_000, appointEnd = now + 7_200_000)
        CarChargingViewModel().stopCharge("SIM2002", 2, orderNum)
        assertTrue(waitFor { ShadowToast.getLatestToast() != null })
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tip_toast_txt)
        assertEquals("订单不在充电中", toast.text.toString())
        assertEquals(ChargeDetailEndpoints.APPOINTED, ChargeDetailEndpoints.orders()[orderNum]!!["status"])
    }
}
