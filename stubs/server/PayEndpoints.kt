package server

import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * The pay part. A payment's result (/charge/query/result, by its resultKey) is unpaid unless a test marks
 * it paid with [markPaid]: the stand-in takes no money through any outside channel.
 * A recharge order (payForMySelf, rechargeForYou) gets a resultKey; once marked paid, a recharge of one's own
 * wallet at a gear of the recharge centres' data files raises the wallet's recharge balance by the gear (or the
 * custom amount), and /appBaseApi/pay/queryRechargeOrder then reports that the user has a paid recharge order.
 */
object PayEndpoints : EndpointGroup {
    private const val PAID = "pay.paid:"
    private const val RECHARGE = "pay.recharge:"
    private val recharges = java.util.concurrent.atomic.AtomicInteger()

    /** Month-card orders placed (/appBaseApi/doorMonthCard/pay): their form fields; the WeChat payment itself is not made. */
    val monthCardOrders: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Recharge orders placed for oneself (/appBaseApi/pay/payForMySelf), e.g. paying arrears: their form fields and resultKey. */
    val rechargeOrders: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Recharges for someone else's card (/appBaseApi/pay/rechargeForYou): their form fields and resultKey. */
    val rechargeForOthers: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Charge payments asked for (/charge/pay): their form fields. */
    val chargePayments: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    fun markPaid(resultKey: String) {
        StandInServer.state[PAID + resultKey] = true
        (StandInServer.state.remove(RECHARGE + resultKey) as? BigDecimal)?.let { WalletEndpoints.wallet().chargeBalance += it }
    }

    /** A recharge order: kept in [into] with its resultKey; answered with WeChat pay parameters carrying it. */
    private fun recharge(server: StandInServer, request: StandInServer.Request, into: MutableList<Map<String, String>>): Any? {
        val key = "RC" + recharges.incrementAndGet()
        if (into === rechargeOrders) rechargeAmount(server, request)?.let { server.state[RECHARGE + key] = it }
        into += request.params + ("resultKey" to key)
        return server.data("/appBaseApi/doorMonthCard/pay")?.asJsonObject?.apply {
            addProperty("orderNum", key)
            addProperty("resultKey", key)
        }
    }

    /** The gear (by its crc) of the recharge centres' data files, or the custom amount; null for other orders (arrears). */
    private fun rechargeAmount(server: StandInServer, request: StandInServer.Request): BigDecimal? {
        val gears = listOf("rechargeCenter" to "chargeSends", "focusRecharge" to "rechargeInfoList").flatMap { (file, list) ->
            server.data("/appBaseApi/pay/$file")?.asJsonObject?.getAsJsonArray(list)?.map { it.asJsonObject }.orEmpty()
        }
        val gear = gears.firstOrNull { it.get("crc").asString == request.param("crc") } ?: return null
        return request.param("customAmount")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: gear.get("mininumMoney").asBigDecimal
    }

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/pay/payForMySelf") { request -> recharge(server, request, rechargeOrders) }
        // The recharge centre (its API path is the bare folder "/appBaseApi/pay/"): amount gears from a data file.
        server.handle("/appBaseApi/pay/") { server.data("/appBaseApi/pay/rechargeCenter") }
        server.handle("/appBaseApi/pay/rechargeForYou") { request -> recharge(server, request, rechargeForOthers) }
        // Whether the user has a paid recharge order of their own.
        server.handle("/appBaseApi/pay/queryRechargeOrder") {
            if (rechargeOrders.any { server.state[PAID + it["resultKey"]] == true }) true
            else server.fail(0, "暂无已支付的充值订单", false)
        }
        // A card to bind to a month card must be one the stand-in knows: a card of the user's month cards (cardTicket/getCardList).
        server.handle("/appBaseApi/check/cardNum") { request ->
            val cards = server.data("/cardTicket/getCardList")!!.asJsonArray.map { it.asJsonObject["userCardId"].asString }
            if (request.param("cardNum") in cards) null else server.fail(0, "卡号不存在")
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
                // Paid: the order of the asked business type (0 e-bike, the default; 1 car) starts charging at once;
                // an appointment (chargeMethod 1) waits for its start time and keeps its end time.
                val businessType = request.param("businessType")?.toIntOrNull() ?: 0
                val appoint = { name: String -> request.param(name)?.takeIf { request.param("chargeMethod") == "1" && it.isNotEmpty() }
                    ?.let { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(it).time } }
                orderNum = ChargeDetailEndpoints.startOrder(simId, portNum, businessType, money.toDouble(),
                    appoint("appointmentStartTime"), appoint("appointmentEndTime"), server = server)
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
