package unnamed

import java.math.BigDecimal

/**
 * A wash station as its detail and confirm-payment pages show it (WashStationAdapterFactory builds it).
 */
data class StationInfo(
    val stationName: String = "",
    val address: String = "",
    val distanceDesc: String = "",
    val businessTime: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val status: String = "",
    val stationStatus: Int = 0,
    val estateId: Int = 0,
    val stationType: String = "",
    val estateServiceList: List<String> = emptyList(),
    val cooperationType: Int? = null,
    val underGround: String = "",
    val minChargeSwitch: Int? = null,
    val minCharge: BigDecimal? = null,
    /** 停车场详情 */
    val parkingRule: String = "",
    /** 停车优惠 */
    val parkingReductionCondition: String = ""
)
