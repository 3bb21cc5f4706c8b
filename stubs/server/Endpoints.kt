package server

/**
 * The coded handlers of the stand-in server, one group per part of the app. A part that needs more
 * than a fixed data file (state that a job changes, answers that depend on the request) writes an
 * [EndpointGroup] in this package and adds it to [groups].
 */
interface EndpointGroup {
    fun register(server: StandInServer)
}

object Endpoints {

    private val groups: List<EndpointGroup> = listOf(AdEndpoints, LoginEndpoints, WashEndpoints, GroundLockEndpoints, ChargeDetailEndpoints, PayEndpoints, WalletEndpoints, MainSettingEndpoints, ElectronicCardEndpoints, EquitiesEndpoints, ChargePileEndpoints, ConfirmPayEndpoints, CarPayEndpoints, BatteryReportEndpoints, MembershipEndpoints, OrderEndpoints)

    fun registerAll() = groups.forEach { it.register(StandInServer) }
}
