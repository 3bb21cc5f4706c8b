/*
 * Holds one estate's map entry as an immutable value: location, distance, open flag, quick and
 * slow charger totals and free counts, plus optional parking, cooperation and interconnection
 * fields.
 */
package lvcc.charge.cloud.common.model

/**
 * Only appointmentChargeSwitch, platformType and interconnectionStation have defaults, so every
 * other field, nullable or not, must be passed.
 */
data class EstateMapV0(
    val address: String,
    val businessHour: String,
    val distance: Number,
    val estateId: Int,
    val estateName: String,
    val freeParkTime: Int,
    val isOpen: Int,
    val lat: Double,
    val lng: Double,
    val quickAll: Int,
    val quickFree: Int,
    val slowAll: Int,
    val slowFree: Int,
    val isMerchantBears: Int?,
    val appointmentChargeSwitch: Int? = 0,
    val devicePowerLimit: Int?,
    val parkingFreeDurationList: List<ParkingFreeDuration>?,
    val parkingFreeDuration: String?, //免费停车时间
    val estateSite: Int?,
    val estateService: String?,
    val nowTime: String?,
    val lasteCharge: String?,
    val cooperationType: Int?,//合作类型
    val cooperationTypeSource: Int?,
    val periodType: Int?,
    val platformType: Int? = null,//互联互通平台类型
    val interconnectionStation: Int? = null//1-互联互通站
)
