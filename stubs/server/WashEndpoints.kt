package server

import com.google.gson.JsonArray
import java.util.Collections

/**
 * The car-wash part: the running wash orders come from server/data/appBaseApi/carWasher/washingOrders.json
 * less the ones finished meanwhile; finishing an order (finishOrder, its orderNum) is kept in
 * [StandInServer.state] under [FINISHED], so the washing-progress page and the home card see it gone.
 * Stations, collected stations and the rest are plain data files under server/data/appBaseApi/carWasher/.
 */
object WashEndpoints : EndpointGroup {
    const val FINISHED = "wash.finishedOrders"

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/carWasher/washingOrders") {
            val finished = finished(server)
            val orders = server.data("/appBaseApi/carWasher/washingOrders") as? JsonArray ?: JsonArray()
            JsonArray().apply {
                orders.filter { it.asJsonObject.get("orderNum")?.asString !in finished }.forEach { add(it) }
            }
        }
        server.handle("/appBaseApi/carWasher/finishOrder") { request ->
            request.param("orderNum")?.let { finished(server).add(it) }
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun finished(server: StandInServer): MutableSet<String> =
        server.state.getOrPut(FINISHED) { Collections.synchronizedSet(mutableSetOf<String>()) } as MutableSet<String>
}
