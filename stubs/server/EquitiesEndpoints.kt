package server

/**
 * Stands for: the backend's worry-free-travel / charge-insurance benefit endpoints (equities part).
 * Every device is offered 充电无忧 (wakeBusinessType 3) at 2 元 for 24 hours, and the user's insurance
 * still has uses left, so the offer can be taken. The user's choice is kept in [StandInServer.state]
 * under [STATUS] ("1" opened, "0" declined), the benefit it was for under [TYPE].
 */
object EquitiesEndpoints : EndpointGroup {
    const val STATUS = "equities.worryFreeStatus"
    const val TYPE = "equities.worryFreeBusinessType"

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/insurance/getWorryFreeWakeUpPop") {
            mapOf(
                "isShowWakePopUp" to 1,
                "wakeBusinessType" to 3,
                "worryFreeTravelConfig" to mapOf("id" to 1, "bikeAmount" to "2.0", "bikeDate" to "24")
            )
        }
        server.handle("/appBaseApi/insurance/getInsuranceStatus") {
            mapOf("btnShow" to true, "insuranceStatus" to 1, "insurancePackageFrequencyLeftCount" to 3,
                "chargeInsuranceIsMonthly" to false, "chargeInsuranceConfig" to 1)
        }
        server.handle("/appBaseApi/insurance/updateUserWorryFreeStatus") { request ->
            server.state[STATUS] = request.param("status") ?: ""
            server.state[TYPE] = request.param("worryFreeBusinessType") ?: ""
            null
        }
    }
}
