package server

import com.google.gson.JsonObject

/**
 * The pay part. A payment's result (/charge/query/result, by its resultKey) is unpaid unless a test marks
 * it paid with [markPaid]: the stand-in takes no money through any outside channel.
 */
object PayEndpoints : EndpointGroup {
    private const val PAID = "pay.paid:"

    /** Month-card orders placed (/appBaseApi/doorMonthCard/pay): their form fields; the WeChat payment itself is not made. */
    val monthCardOrders: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Recharge orders placed for oneself (/appBaseApi/pay/payForMySelf), e.g. paying arrears: their form fields. */
    val rechargeOrders: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    fun markPaid(resultKey: String) {
        StandInServer.state[PAID + resultKey] = true
    }

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/pay/payForMySelf") { request ->
            rechargeOrders += request.params
            server.data("/appBaseApi/doorMonthCard/pay")
        }
        server.handle("/appBaseApi/doorMonthCard/pay") { request ->
            monthCardOrders += request.params
            server.data("/appBaseApi/doorMonthCard/pay")
        }
        server.handle("/charge/query/result") { request ->
            val paid = server.state[PAID + request.param("resultKey")] == true
            JsonObject().apply {
                addProperty("code", if (paid) 200 else 0)
                addProperty("success", paid)
                addProperty("result", if (paid) 1 else 0)
            }.toString()
        }
    }
}
