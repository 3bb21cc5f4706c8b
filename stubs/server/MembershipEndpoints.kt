package server

/**
 * The charging-membership orders: a refund request (membership/applyRefund: orderNum, refundReason,
 * refundAmount) is kept in [StandInServer.state] under [REFUNDS] by order number; from then on the order
 * list shows that order as refunding (refundStatus 1) and refundInfo answers its refund (reason, amount,
 * refunding). The orders, the refundable amounts (refundDetail) and the refund template are data files
 * under server/data/appBaseApi/membership/.
 */
object MembershipEndpoints : EndpointGroup {
    const val REFUNDS = "membership.refunds"

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/membership/orderList") {
            val orders = server.data("/appBaseApi/membership/orderList")!!.asJsonArray.deepCopy()
            orders.map { it.asJsonObject }.filter { it["orderNum"].asString in refunds(server) }.forEach { it.addProperty("refundStatus", 1) }
            orders
        }
        server.handle("/appBaseApi/membership/applyRefund") { request ->
            refunds(server)[request.param("orderNum").orEmpty()] = request.params
            server.data("/appBaseApi/membership/refundDetail")
        }
        server.handle("/appBaseApi/membership/refundInfo") { request ->
            val orderNum = request.param("orderNum").orEmpty()
            val asked = refunds(server)[orderNum] ?: return@handle StandInServer.fail(500, "暂无退款记录")
            server.data("/appBaseApi/membership/refundInfo")!!.asJsonObject.deepCopy().apply {
                addProperty("orderNum", orderNum)
                addProperty("reason", asked["refundReason"])
                addProperty("refundPrice", asked["refundAmount"])
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun refunds(server: StandInServer): MutableMap<String, Map<String, String>> =
        server.state.getOrPut(REFUNDS) { java.util.concurrent.ConcurrentHashMap<String, Map<String, String>>() } as MutableMap<String, Map<String, String>>
}
