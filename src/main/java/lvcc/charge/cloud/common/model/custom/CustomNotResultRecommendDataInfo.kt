/*
 * Holds one recommended station as plain values; price and distance stay strings, and only address
 * is mutable.
 */
package lvcc.charge.cloud.common.model.custom

data class CustomNotResultRecommendDataInfo(
    val stationName: String,
    val minPrice: String,
    val distance: String,
    val electronicContent: String?,
    val estateId: String = "",
    var address: String? = "",
    val deviceFamily: Int,
    val routeType: Int,
    val simId: String,

    )
