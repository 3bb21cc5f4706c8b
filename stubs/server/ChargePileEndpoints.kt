package server

/**
 * The charge-pile part: the user's arrears (an unpaid charge order), kept in [StandInServer.state]
 * under [ARREARS] once a test sets them with [setArrears]; with none the balance alert has no data.
 * Paying them (/appBaseApi/pay/payForMySelf, see [PayEndpoints]) takes no money, so they stay.
 * A station's pay-way config (/charge/getPayWayOrderConfig, its data file) hides WeChat Pay
 * while [HIDE_WECHAT] is set in the state. The user agreement is at version [AGREEMENT_VERSION] of the state
 * (default "1.0") and the user has agreed to [USER_AGREEMENT_VERSION] (default the same); agreeing saves it.
 */
object ChargePileEndpoints : EndpointGroup {
    const val ARREARS = "chargepile.arrears"
    const val HIDE_WECHAT = "chargepile.hideWechat"
    const val AGREEMENT_VERSION = "chargepile.agreementVersion"
    const val USER_AGREEMENT_VERSION = "chargepile.userAgreementVersion"

    /** Arrears of [amount] yuan on the charge order [crc]. */
    fun setArrears(amount: String, crc: String) {
        StandInServer.state[ARREARS] = mapOf("totalOwnerBalance" to amount, "crc" to crc)
    }

    /** How often the home asked to count the alert as shown. */
    @Volatile var alertCounted = 0

    override fun register(server: StandInServer) {
        server.handle("/charge/getPayWayOrderConfig") {
            server.data("/charge/getPayWayOrderConfig")?.asJsonObject?.apply {
                addProperty("wechatHideFlag", if (server.state[HIDE_WECHAT] == true) 1 else 0)
            }
        }
        server.handle("/appBaseApi/agreement/queryAgreement") {
            val current = server.state[AGREEMENT_VERSION] ?: "1.0"
            mapOf("currentAgreementVersion" to current, "userAgreementVersion" to (server.state[USER_AGREEMENT_VERSION] ?: current))
        }
        server.handle("/appBaseApi/agreement/saveOrUpdateAgreement") { request ->
            request.param("userAgreementVersion")?.let { server.state[USER_AGREEMENT_VERSION] = it }
            null
        }
        server.handle("/appBaseApi/checkUserBalanceAlert") { server.ok(server.state[ARREARS]) }
        server.handle("/appBaseApi/setUserBalanceAlertCount") {
            alertCounted++
            server.ok(null)
        }
    }
}
