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

    /** Recharges for someone else's card (/appBaseApi/pay/rechargeForYou): their form fields. */
    val rechargeForOthers: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Charge payments asked for (/charge/pay): their form fields. */
    val chargePayments: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    fun markPaid(resultKey: String) {
        StandInServer.state[PAID + resultKey] = true
    }

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/pay/payForMySelf") { request ->
            rechargeOrders += request.params
            server.data("/appBaseApi/doorMonthCard/pay")
        }
        // The recharge centre (its API path is the bare folder "/appBaseApi/pay/"): amount gears from a data file.
        server.handle("/appBaseApi/pay/") { server.data("/appBaseApi/pay/rechargeCenter") }
        server.handle("/appBaseApi/pay/rechargeForYou") { request ->
            rechargeForOthers += request.params
            server.data("/appBaseApi/doorMonthCard/pay")
        }
        server.handle("/appBaseApi/doorMonthCard/pay") { request ->
            monthCardOrders += request.params
            server.data("/appBaseApi/doorMonthCard/pay")
        }
        // Starts a charge. Balance (payWay 1) is taken from the wallet at once, the order is paid and charging;
        // a balance short of payMoney is refused (1307). Every other pay way stays unpaid.
        server.handle("/charge/pay") { request ->
            chargePayments += request.params
            val key = "CP" + chargePayments.size
            val simId = request.param("deviceId") ?: ""
            val portNum = request.param("portNum")?.toIntOrNull() ?: 0
            var orderNum = "E$key"
            if (request.param("payWay") == "1") {
                val wallet = WalletEndpoints.wallet()
                val money = java.math.BigDecimal(request.param("payMoney") ?: "0")
                if (wallet.chargeBalance < money) return@handle server.fail(1307, "余额不足")
                wallet.chargeBalance -= money
                markPaid(key)
                // Paid: the order of the asked business type (0 e-bike, the default; 1 car) starts charging at once.
                val businessType = request.param("businessType")?.toIntOrNull() ?: 0
                orderNum = ChargeDetailEndpoints.startOrder(simId, portNum, businessType, money.toDouble(), server = server)
            }
            server.ok(mapOf("orderNum" to orderNum, "resultKey" to key, "simId" to simId, "portNum" to portNum))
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
