package unnamed

import lvcc.charge.cloud.common.model.wash.BindCarInfo

/**
 * The wash station detail page: station, devices, price standard and the user's bound car.
 */
data class WashStationInfo(
    val basicInfo: StationInfo,
    val portInfo: WashStationPortModel,
    val price: WashPriceInfo,
    val bindCarInfo: BindCarInfo? = null
)
