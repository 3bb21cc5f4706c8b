package server

/**
 * The car confirm-pay page (job P2) asks the same paths as the e-bike pages, told apart by chargeTypeTag
 * (1 = car): a car pile's port detail (/portDetail) and its pay info (/charge/toChargePay) come from
 * server/data/car/; a device with its own file server/data<path>/<simId>.json (the battery-swap cabinet
 * CAB3001, CAB3002) gets it; every other request keeps the shared data file.
 */
object CarPayEndpoints : EndpointGroup {
    override fun register(server: StandInServer) {
        for (path in listOf("/portDetail", "/charge/toChargePay")) {
            server.handle(path) { request ->
                if (request.param("chargeTypeTag") == "1") server.data("/car$path")
                else server.data("$path/${request.param("simId")}") ?: server.data(path)
            }
        }
    }
}
