package lvcc.charge.cloud.common.model.wash.response

/**
 * 洗车房详情
 */
data class WashStationDetailResponse(
    val carWasherDeviceDetail: List<CarWasherDeviceDetail>?,
    val carWasherEstateVO: WashEstateResponse?,
    val priceStandardVO: WashPriceStandardVO?
)
