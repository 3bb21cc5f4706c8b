package server

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stands for: the backend's battery-health report endpoints that the e-bike charging page calls (the
 * report tab is matched to the page's "menuActivityAd" ad, its coupons and price, and the report's pay).
 * The pay requests are kept in [StandInServer.state] under [PAYS] (their form fields, in arrival order).
 * A report paid with the free coupon [FREE_COUPON] is free (isFree "1"); any other stays unpaid until the
 * pay SDK pays it (isFree "0").
 */
object BatteryReportEndpoints : EndpointGroup {
    const val PAYS = "batteryReport.pays"
    const val FREE_COUPON = 501

    /** pageId of the charging pages' ad list (AdvPageTypeId.ADV_TYPE_ID_4). */
    private const val CHARGING_PAGE = 4
    private val serial = AtomicInteger(2000)

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/advertisement/list") { request ->
            if (request.param("pageId")?.toIntOrNull() == CHARGING_PAGE) server.data("appBaseApi/advertisement/chargingPage")
            else server.data("appBaseApi/advertisement/list")
        }
        server.handle("/lvcc/thirdapi/batteryHealthMonitor/pay") { request ->
            @Suppress("UNCHECKED_CAST")
            val pays = server.state.getOrPut(PAYS) { Collections.synchronizedList(mutableListOf<Map<String, String?>>()) }
                as MutableList<Map<String, String?>>
            val coupon = request.param("newCouponUserRecordId")
            pays += mapOf("payWay" to request.param("payWay"), "newCouponUserRecordId" to coupon)
            mapOf("orderNum" to "BH" + serial.incrementAndGet(), "isFree" to if (coupon == FREE_COUPON.toString()) "1" else "0")
        }
    }
}
