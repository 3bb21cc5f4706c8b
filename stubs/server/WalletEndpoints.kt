package server

import java.math.BigDecimal

/**
 * The wallet part: the user's purse (recharge and gift balance, charging gold) kept in
 * [StandInServer.state] under [WALLET], so that an exchange of charging gold shows in the gold
 * balance, its flow list and the gift balance of the next screen. A new wallet starts with
 * 20.00 recharge balance, 5.00 gift balance and 30 charging gold (one flow: an activity gift).
 * Exchanging takes whole gold for the same amount of gift balance; more than the user has is refused.
 * Fleet balance records are in [OrderEndpoints]; the rest are plain data files under server/data/appBaseApi/.
 */
object WalletEndpoints : EndpointGroup {
    const val WALLET = "wallet"
    const val CODE_NOT_ENOUGH_GOLD = 3001

    class Wallet(
        var chargeBalance: BigDecimal = BigDecimal("20.00"),
        var freeBalance: BigDecimal = BigDecimal("5.00"),
        var gold: BigDecimal = BigDecimal("30"),
        val flows: MutableList<Map<String, Any?>> = mutableListOf(flow(3, BigDecimal("30"))),
    )

    private fun flow(type: Int, number: BigDecimal) = mapOf(
        "id" to "g${System.nanoTime()}", "type" to type, "status" to 1, "number" to number.toPlainString(),
        "inTime" to System.currentTimeMillis(), "expireTime" to 0L, "orderNumber" to null,
    )

    fun wallet(): Wallet = StandInServer.state.getOrPut(WALLET) { Wallet() } as Wallet

    /** The purse the user info carries (myPurse): type 1 recharge and type 2 gift balance, of the platform (-1). */
    fun purse(userId: Int): Map<String, Any?> = wallet().let { w ->
        mapOf(
            "balanceList" to listOf(
                mapOf("type" to 1, "value" to w.chargeBalance.toPlainString(), "sysUserId" to -1),
                mapOf("type" to 2, "value" to w.freeBalance.toPlainString(), "sysUserId" to -1),
            ),
            "totalBalance" to (w.chargeBalance + w.freeBalance).toPlainString(),
            "totalChargeBalance" to w.chargeBalance.toPlainString(),
            "totalFreeBalance" to w.freeBalance.toPlainString(),
            "userId" to userId,
        )
    }

    override fun register(server: StandInServer) {
        server.handle("/userPurse") {
            val w = wallet()
            mapOf(
                "balances" to (w.chargeBalance + w.freeBalance).toPlainString(), "chargeGoldShow" to 1,
                "chargeOrderCount" to 0, "chargeOrderStartTime" to "", "electricCardNum" to 0, "ifAutomobile" to false,
                "isCorporateAccount" to 0, "refundAfterBalance" to 0.0, "refundBalance" to "0.00", "userPoint" to 100,
                "userRefund" to 1, "chargeGold" to w.gold.toPlainString(),
                "chargeGoldExpireNum" to if (w.gold.signum() > 0) BigDecimal("5") else null, "chargeGoldExpireDay" to 7,
                "myUserEstateCardBalance" to null,
            )
        }
        server.handle("/appBaseApi/newUserPurse") {
            val w = wallet()
            mapOf(
                "balances" to (w.chargeBalance + w.freeBalance).toPlainString(), "balance" to w.chargeBalance.toPlainString(),
                "totalOwnerBalance" to w.chargeBalance.toPlainString(), "totalBusinessBalance" to "0.00", "crc" to "",
                "chargeGold" to w.gold.setScale(2).toPlainString(), "chargeGoldShow" to 1, "couponNum" to 2, "electricCardNum" to 0,
                "monthCardNum" to 0, "ifAutomobile" to true, "isCorporateAccount" to 0, "rechargePageShow" to 1,
                "userPoint" to 100, "userRefund" to 1,
                // The user's electronic cards (electronicCard/myList): the valid ones' count and balance, the used-up ones' count.
                "myUserEstateCardBalance" to ElectronicCardEndpoints.myCards(server, "1").let { valid ->
                    mapOf("totalAmount" to valid.sumOf { it.asJsonObject["value"].asBigDecimal }.toPlainString(), "cardCount" to valid.size,
                        "invalidCardCount" to ElectronicCardEndpoints.myCards(server, "0").size)
                },
            )
        }
        server.handle("/appBaseApi/charge/gold/flow") { request ->
            val page = request.param("page")?.toIntOrNull() ?: 1
            val limit = request.param("limit")?.toIntOrNull() ?: 20
            wallet().flows.reversed().drop((page - 1) * limit).take(limit)
        }
        server.handle("/appBaseApi/chargeGold/exchange/balance") { request ->
            val num = request.param("num")?.toBigDecimalOrNull()
            val w = wallet()
            when {
                num == null || num.signum() <= 0 -> StandInServer.fail(1001, "请输入兑换数量")
                num > w.gold -> StandInServer.fail(CODE_NOT_ENOUGH_GOLD, "会员金不足")
                else -> {
                    w.gold -= num
                    w.freeBalance += num
                    w.flows += flow(1, num)
                    "兑换成功"
                }
            }
        }
    }
}
