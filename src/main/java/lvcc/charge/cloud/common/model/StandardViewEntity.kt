/*
 * Bundles the values for a standard view into one immutable object, with a list of item views and
 * a required ChargePortInfo.
 */
package lvcc.charge.cloud.common.model

/**
 * Only isOpenPeakFlat and peakFlatElectricPriceList have defaults; elServiceByPowerPrice is kept
 * as a String.
 */
data class StandardViewEntity(
    val standardViewTypeList: List<CustomItemViewBean>,
    val isByElectricityServiceByPower: Boolean,
    val elServiceByPowerPrice: String,
    val chargingStandardViewType: Int?,
    val serviceModelType: Int?,
    val isDeviceCoins: Boolean,
    val isOpenPeakFlat: Boolean? = false,
    val peakFlatElectricPriceList: List<PriceStandardElectric>? = null,
    val chargePortInfo: ChargePortInfo
)
