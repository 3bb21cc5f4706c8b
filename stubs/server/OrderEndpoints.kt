package server

import com.google.gson.JsonObject

/**
 * Stands for: the backend's fleet balance records and save-money card orders.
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
