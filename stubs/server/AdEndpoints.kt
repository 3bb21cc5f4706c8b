package server

import java.util.Collections

/**
 * The ad and analytics reports (AdRepository's click and exposure reports, BurialPointService's
 * reports): each is answered with success and kept in [StandInServer.state] under its key, in arrival
 * order. The page ad lists come from server/data/appBaseApi/advertisement/list.json.
 */
object AdEndpoints : EndpointGroup {
    const val AD_CLICKS = "ad.clicks"
    const val AD_EXPOSURES = "ad.exposures"
    const val BURIAL_POINTS = "burialPoint.reports"

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/advertisement/click") { request ->
            record(server, AD_CLICKS, request.param("id"))
            null
        }
        server.handle("/appBaseApi/advertisement/exposure") { request ->
            record(server, AD_EXPOSURES, request.json?.asJsonArray?.map { it.asInt })
            null
        }
        server.handle("/appBaseApi/burialPoint/report") { request ->
            record(server, BURIAL_POINTS, request.json)
            null
        }
    }

    /** What was reported under [key] so far. */
    @Suppress("UNCHECKED_CAST")
    fun reported(key: String): List<Any?> =
        (StandInServer.state[key] as? MutableList<Any?>)?.let { synchronized(it) { it.toList() } } ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun record(server: StandInServer, key: String, value: Any?) {
        val list = server.state.getOrPut(key) { Collections.synchronizedList(mutableListOf<Any?>()) } as MutableList<Any?>
        list.add(value)
    }
}
