package server

/**
 * Stands for: the backend's fleet balance records.
 * Fleet (big-customer) balance records are asked per bound user (the operator the user picked):
 * the records of data/appBaseApi/user/bigCustomer/balanceRecord.json whose targetUserId is that
 * user, with the balance bindBigCustomer.json gives that operator.
 */
object OrderEndpoints : EndpointGroup {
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
    }
}
