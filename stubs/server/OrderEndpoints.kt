package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder

/**
 * Stands for: the backend's charge order lists, fleet balance records and save-money card orders.
 * The charge order list (/appBaseApi/user/chargeRecordList) holds the orders [ChargeDetailEndpoints] keeps
 * for the asked business type (chargeTypeTag), newest first, then the finished ones of its data file; each
 * kept when the statusList sent (repeated fields; none: all) names its status. A held charging order is
 * status 2 there (the list's 充电中), a stopped or finished one status 3 (ended). The interconnected orders
 * are those of their data file whose status is one of the digits of the status sent (34: ended or failed;
 * none, or the my-orders hub's 7: all).
 * Fleet (big-customer) balance records are asked per bound user (the operator the user picked):
 * the records of data/appBaseApi/user/bigCustomer/balanceRecord.json whose targetUserId is that
 * user, with the balance bindBigCustomer.json gives that operator.
 * Save-money card orders are those of data/appBaseApi/saveMoneyCard/orderList.json; a refund request
 * is kept in [StandInServer.state] under "saveMoneyCard:refund:<orderNum>" and turns its order to
 * refunding (status 2), which the order list and the refund detail then show.
 */
object OrderEndpoints : EndpointGroup {
    const val REFUND = "saveMoneyCard:refund:"

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/user/chargeRecordList") { req ->
            val statuses = req.body.split('&').filter { it.startsWith("statusList=") }.map { URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val held = ChargeDetailEndpoints.orders(server).values
                .filter { it["businessType"].toString() == req.param("chargeTypeTag") }
                .sortedByDescending { it["inTime"] as Long }
                .map { server.gson.toJsonTree(it + mapOf("deviceFamily" to it["businessType"], "status" to when (it["status"]) {
                    ChargeDetailEndpoints.CHARGING -> 2
                    ChargeDetailEndpoints.STOPPED, ChargeDetailEndpoints.FINISHED -> 3
                    else -> it["status"]
                })) }
            val orders = held + server.data("appBaseApi/user/chargeRecordList")!!.asJsonObject.getAsJsonArray("list")
            mapOf("list" to if (req.param("page") != "1") emptyList() else orders.filter { statuses.isEmpty() || it.asJsonObject.get("status").asString in statuses })
        }
        server.handle("/appBaseApi/order/thirdPlatformChargeOrders") { req ->
            val all = server.data("appBaseApi/order/thirdPlatformChargeOrders")!!.asJsonObject
            val status = req.param("status")?.takeIf { it != "7" }
            all.deepCopy().apply {
                add("list", JsonArray().apply { all.getAsJsonArray("list").filter { status == null || it.asJsonObject.get("status").asString in status }.forEach(::add) })
            }
        }
        server.handle("/appBaseApi/user/bigCustomer/balanceRecord") { req ->
            val bindUserId = req.param("bindUserId")
            val all = server.data("appBaseApi/user/bigCustomer/balanceRecord")!!.asJsonObject
            val records = all.getAsJsonArray("data").filter { it.asJsonObject.get("targetUserId").asString == bindUserId }
            val operator = server.data("appBaseApi/user/bindBigCustomer")!!.asJsonArray
                .map { it.asJsonObject }.firstOrNull { it.get("bindUserId").asString == bindUserId }
            mapOf("data" to records, "count" to records.size,
                "otherMap" to mapOf("bigCustomerBalance" to operator?.get("bigCustomerBalance")?.asString))
        }
        server.handle("/appBaseApi/saveMoneyCard/orderList") { req ->
            if ((req.param("page") ?: "1") != "1") emptyList<Any>()
            else server.data("appBaseApi/saveMoneyCard/orderList")!!.asJsonArray.map { order ->
                order.asJsonObject.deepCopy().apply { if (server.state.containsKey(REFUND + get("orderNo").asString)) addProperty("status", 2) }
            }
        }
        server.handle("/appBaseApi/saveMoneyCard/refundDetail") { req ->
            (server.data("appBaseApi/saveMoneyCard/refundDetail") as JsonObject).apply {
                if (server.state.containsKey(REFUND + req.param("orderNum"))) addProperty("status", 2)
            }
        }
        server.handle("/appBaseApi/saveMoneyCard/applyRefund") { req ->
            server.state[REFUND + req.param("orderNum")] = req.params
            null
        }
    }
}
