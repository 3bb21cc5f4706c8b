package lvcc.charge.cloud.common.model

/**
 * Only isShow is required; pictureAddress may be null even when isShow is true.
 */
internal data class ChargingFirstChargeCardShowInfo(
    val pictureAddress:String?,
    val isShow:Boolean,
)
