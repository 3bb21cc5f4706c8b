package server

import com.google.gson.JsonArray
import java.math.BigDecimal

/**
 * The e-bike confirm-pay page's coupons: the coupon list (server/data/appBaseApi/charge/get/user/couponList.json)
 * offers only the coupons whose threshold (content.fullHowMuch) the asked price reaches, and the pay price
 * (/charge/get/user/getPayPrice) is the gear price plus the insurance price when chosen, plus the pile's worry-free
 * fee (its pay info's worryFreeTravelConfig.bikeAmount) when chosen (isWorryFreeTravel not 0), less the chosen coupon.
 */
object ConfirmPayEndpoints : EndpointGroup {
    override fun register(server: StandInServer) {
        server.handle("/appBaseApi/charge/get/user/couponList") { request ->
            val price = request.param("price")?.toBigDecimalOrNull()
            JsonArray().apply {
                coupons(server).filter { price == null || fullHowMuch(it) <= price }.forEach { add(it) }
            }
        }
        server.handle("/charge/get/user/getPayPrice") { request ->
            val coupon = coupons(server).firstOrNull { it.asJsonObject.get("id").asString == request.param("recordId") }
            val deduction = coupon?.asJsonObject?.get("couponMoney")?.asBigDecimal ?: BigDecimal.ZERO
            var price = request.param("price")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (request.param("isInsurance") == "1") price += request.param("insurancePrice")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            if ((request.param("isWorryFreeTravel") ?: "0") != "0") price += (server.data("/charge/toChargePay/${request.param("simId")}")
                ?: server.data("/charge/toChargePay"))!!.asJsonObject.getAsJsonObject("worryFreeTravelConfig").get("bikeAmount").asBigDecimal
            price = (price - deduction).max(BigDecimal.ZERO).setScale(2, java.math.RoundingMode.HALF_UP)
            mapOf("price" to price.toPlainString(), "newCouponPrice" to deduction.toPlainString())
        }
    }

    private fun coupons(server: StandInServer) = server.data("/appBaseApi/charge/get/user/couponList") as? JsonArray ?: JsonArray()

    private fun fullHowMuch(coupon: com.google.gson.JsonElement): BigDecimal =
        coupon.asJsonObject.getAsJsonObject("content")?.get("fullHowMuch")?.asBigDecimal ?: BigDecimal.ZERO
}
