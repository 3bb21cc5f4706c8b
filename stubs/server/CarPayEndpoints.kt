package server

import com.google.gson.JsonElement

/**
 * The car confirm-pay page asks the same paths as the e-bike pages, told apart by chargeTypeTag
 * (1 = car): a car pile's port detail (/portDetail) and its pay info (/charge/toChargePay) come from
 * server/data/car/; a device with its own file server/data<path>/<simId>.json (the battery-swap cabinet
 * CAB3001, CAB3002) gets it; every other request keeps the shared data file, naming the pile and socket asked.
 */
object CarPayEndpoints : EndpointGroup {
    override fun register(server: StandInServer) {
        for (path in listOf("/portDetail", "/charge/toChargePay")) {
            server.handle(path) { request ->
                if (request.param("chargeTypeTag") == "1") asked(server.data("/car$path")!!, request)
                else server.data("$path/${request.param("simId")}") ?: asked(server.data(path)!!, request)
            }
        }
    }

    /** The answer with the pile asked (simId, or the pay info's deviceId) and the socket asked (portNum) in its device and port fields. */
    private fun asked(answer: JsonElement, request: StandInServer.Request) = answer.asJsonObject.apply {
        val simId = request.param("simId") ?: request.param("deviceId")
        for (part in listOfNotNull(this, getAsJsonObject("chargePortInfo"))) {
            part.getAsJsonObject("device").addProperty("simId", simId)
            request.param("portNum")?.let { part.addProperty("portNum", it.toInt()) }
        }
        if (has("simId")) addProperty("simId", simId)
    }
}
