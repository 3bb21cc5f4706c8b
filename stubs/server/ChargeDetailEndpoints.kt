package server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stands for: the backend's charging-order endpoints that the charge-detail pages read (the live e-bike
 * and car charging pages, the appointment waiting page, the charge result pages).
 * An order is started with [startOrder] (the pay flow's success, or a test that stands for it) and kept in
 * [StandInServer.state] under [ORDERS]: charging (status 1), stopped (status 2, still settling) once stopCharge
 * stops it, finished (status 3) once its bill has been read; an appointment waits (status 6) until
 * cancelledAppointmentCharge cancels it (status 7).
 * Stopping an order that is not charging, or cancelling one that is not waiting, fails as the server does.
 * A car station's detail (/queryEstateDetail) is its own file server/data/queryEstateDetail/<estateId>.json
 * where there is one (the interconnected station 9100), else the shared data file.
 */
object ChargeDetailEndpoints : EndpointGroup {
    const val ORDERS = "chargeDetail.orders"
    const val CHARGING = 1
    const val STOPPED = 2
    const val FINISHED = 3
    const val APPOINTED = 6
    const val CANCELLED = 7

    /** businessType of a car order (ChargeDeviceType.CARS_CHARGE_TYPE). */
    const val CAR = 1

    /** type (the search type) of getChargingOrder: 1 appointments, 2 all, 3 charging. */
    private const val SEARCH_APPOINT = 1
    private const val SEARCH_CHARGING = 3

    private val serial = AtomicInteger(1000)

    @Suppress("UNCHECKED_CAST")
    fun orders(server: StandInServer = StandInServer): MutableMap<String, MutableMap<String, Any?>> =
        server.state.getOrPut(ORDERS) { ConcurrentHashMap<String, MutableMap<String, Any?>>() }
            as MutableMap<String, MutableMap<String, Any?>>

    /**
     * Starts an order on socket [portNum] of device [simId] and returns its order number. With
     * [appointBegin]/[appointEnd] (epoch millis) it is an appointment waiting to start.
     */
    fun startOrder(
        simId: String,
        portNum: Int,
        businessType: Int,
        payPrice: Double = 2.0,
        appointBegin: Long? = null,
        appointEnd: Long? = null,
        server: StandInServer = StandInServer,
    ): String {
        val orderNum = "CD" + serial.incrementAndGet()
        val now = System.currentTimeMillis()
        orders(server)[orderNum] = ConcurrentHashMap<String, Any?>().apply {
            put("orderNum", orderNum)
            put("simId", simId)
            put("portNum", portNum)
            put("deviceId", 1)
            put("deviceName", "充电桩$simId")
            put("estateId", 1001)
            put("businessType", businessType)
            put("chargeType", 1)
            put("payType", 1)
            put("payWay", 1)
            put("payPrice", payPrice)
            put("originalPrice", payPrice)
            put("factory", 1)
            put("inTime", now)
            put("workTime", 240)
            put("actualMinuteWorkTime", 0)
            put("status", if (appointBegin != null) APPOINTED else CHARGING)
            appointBegin?.let { put("appointmentChargeBeginTime", it.toString()) }
            appointEnd?.let { put("appointmentChargeEndTime", it.toString()) }
            put("userChargingRecordList", emptyList<Any>())
            // A car order carries its plate and the pile's live readings (direct current, 60% charged).
            if (businessType == CAR) {
                put("licenseNum", "粤B12345")
                put("userCarChargingLatelyInfo", mapOf(
                    "electricType" to 1, "soc" to 60, "actualElectricQuantity" to 12.5, "actualTimeSeconds" to 600,
                    "remainChargingTime" to 1800, "watt" to 7000, "totalMoney" to 15.2, "chargingVoltage" to 380.0,
                    "chargingCurrent" to 18.4, "isThreePhaseDevice" to 0,
                ))
            } else {
                // An e-bike order is billed by time (priceDetail type 0) on a pile that stops remotely
                // (factory 3), with its first power reading in.
                put("priceDetail", "{\"type\":0}")
                put("factory", 3)
                put("userChargingRecordList", listOf(mapOf("orderNum" to orderNum, "portNum" to portNum, "watt" to 180)))
            }
        }
        return orderNum
    }

    override fun register(server: StandInServer) {
        server.handle("/queryEstateDetail") { request ->
            server.data("/queryEstateDetail/${request.param("estateId")}") ?: server.data("/queryEstateDetail")
        }
        server.handle("/charge/getChargingOrder") { request ->
            val businessType = request.param("chargeTypeTag")?.toIntOrNull()
            val wanted = when (request.param("type")?.toIntOrNull()) {
                SEARCH_APPOINT -> setOf(APPOINTED)
                SEARCH_CHARGING -> setOf(CHARGING)
                else -> setOf(CHARGING, APPOINTED)
            }
            orders(server).values.filter {
                it["status"] in wanted && (businessType == null || it["businessType"] == businessType)
            }
        }
        server.handle("/charge/stopCharge") { request ->
            val order = orders(server)[request.param("orderNum")]
            if (order == null || order["status"] != CHARGING) {
                StandInServer.fail(3001, "订单不在充电中")
            } else {
                val minutes = ((System.currentTimeMillis() - order["inTime"] as Long) / 60_000L).toInt()
                order["status"] = STOPPED
                order["actualMinuteWorkTime"] = minutes
                order["actualTime"] = minutes.toString()
                mapOf("domain" to "", "resultKey" to order["orderNum"])
            }
        }
        server.handle("/charge/cancelledAppointmentCharge") { request ->
            val order = orders(server)[request.param("orderNum")]
            if (order == null || order["status"] != APPOINTED) {
                StandInServer.fail(3002, "预约订单不可取消")
            } else {
                order["status"] = CANCELLED
                null
            }
        }
        server.handle("/user/queryChargeOrderEndResult") { request ->
            orders(server)[request.param("orderNum")]?.let { mapOf("chargeOrder" to chargeOrder(it)) }
        }
        server.handle("/user/chargeRecordDetailPage") { request ->
            orders(server)[request.param("orderNum")]?.let {
                val bill = mapOf("chargeOrder" to chargeOrder(it), "priceViewType" to 1, "refundOrder" to mapOf("refundStatus" to 0))
                // A stopped order settles once its bill has been read: the next read shows it finished.
                if (it["status"] == STOPPED) it["status"] = FINISHED
                bill
            }
        }
    }

    /** The order in the bill's shape (ChargeOrder). */
    private fun chargeOrder(order: Map<String, Any?>): Map<String, Any?> = mapOf(
        "simId" to order["simId"],
        "portNum" to order["portNum"],
        "deviceName" to order["deviceName"],
        "status" to order["status"],
        "chargeType" to order["chargeType"],
        "payWay" to order["payWay"],
        "payPrice" to order["payPrice"],
        "paymentPrice" to order["payPrice"],
        "workTime" to order["workTime"],
        "actualMinuteWorkTime" to order["actualMinuteWorkTime"],
        "actualTime" to order["actualTime"],
        "insurance" to 0,
    )
}
