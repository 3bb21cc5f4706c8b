package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The electronic-card part: a refund request (refund / offlineRefund) is kept in [StandInServer.state]
 * under [REFUNDS] by order number, so the refund-detail page shows what was asked (reason, amount, account)
 * until cancelRefund takes the request back.
 * My cards (myList) are the held cards ([cards]) whose cardStatus is the asked status (1 valid, 0 invalid), with the
 * count of each.
 * Cards, orders and the rest are plain data files under server/data/appBaseApi/electronicCard/.
 */
object ElectronicCardEndpoints : EndpointGroup {
    const val REFUNDS = "electronicCard.refunds"
    const val CARDS = "electronicCard.cards"

    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/electronicCard/myList") { request ->
            val cards = server.data("/appBaseApi/electronicCard/myList")!!.asJsonObject.deepCopy()
            val list = JsonArray().apply { myCards(server, request.param("status")).forEach { add(it) } }
            cards.add("list", list)
            cards.addProperty("total", list.size())
            cards.addProperty("cardCount", myCards(server, "1").size)
            cards.addProperty("invalidCardCount", myCards(server, "0").size)
            cards
        }
        server.handle("/appBaseApi/electronicCard/refund") { request -> refunds(server)[request.param("orderNum").orEmpty()] = request.params; null }
        server.handle("/appBaseApi/electronicCard/offlineRefund") { request -> refunds(server)[request.param("orderNum").orEmpty()] = request.params; null }
        server.handle("/appBaseApi/electronicCard/cancelRefund") { request -> refunds(server).remove(request.param("orderNum").orEmpty()); null }
        server.handle("/appBaseApi/electronicCard/refundDetail") { request ->
            val detail = server.data("/appBaseApi/electronicCard/refundDetail")!!.asJsonObject.deepCopy()
            refunds(server)[request.param("orderNum").orEmpty()]?.let { asked ->
                detail.addProperty("refundReason", asked["refundReason"])
                detail.addProperty("refundAmount", asked["refundMoney"])
                detail.addProperty("refundAccount", asked["refundAccount"])
                detail.addProperty("refundAccountName", asked["refundAccountName"])
            }
            detail
        }
    }

    /** The cards the user holds, kept under [CARDS] (at first the data file's myList cards). */
    @Suppress("UNCHECKED_CAST")
    fun cards(server: StandInServer): MutableList<JsonElement> = server.state.getOrPut(CARDS) {
        CopyOnWriteArrayList(server.data("/appBaseApi/electronicCard/myList")!!.asJsonObject["list"].asJsonArray.toList())
    } as MutableList<JsonElement>

    /** The held cards of [status] ("1" valid, "0" invalid). */
    fun myCards(server: StandInServer, status: String?): List<JsonElement> =
        cards(server).filter { it.asJsonObject["cardStatus"].asString == status }

    @Suppress("UNCHECKED_CAST")
    fun refunds(server: StandInServer): MutableMap<String, Map<String, String>> =
        server.state.getOrPut(REFUNDS) { java.util.concurrent.ConcurrentHashMap<String, Map<String, String>>() } as MutableMap<String, Map<String, String>>
}
