package unnamed

import lvcc.charge.cloud.common.model.ChargingMethodType
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.PriceStandardVO
import lvcc.charge.cloud.common.model.custom.CustomBatteryCarStandardPriceInfo

/**
 * Picks the price-standard provider for a charging method type (time, power, electricity);
 * null for an unknown or missing type.
 */
object PriceStandardStrategyFactory {
    fun create(type: Int?): PriceStandardProvider? =
        ChargingMethodType.values().firstOrNull { it.type == type }?.let { UnitPriceStandardProvider(it.type) }
}

/**
 * Builds the unit-price rows of a two-wheel pile from its price standard: one row per unit
 * (paramView / priceView), with the electricity list (peak/flat/valley) for the electricity method.
 */
class UnitPriceStandardProvider(private val methodType: Int) : PriceStandardProvider {
    private var customEnabled = true

    override fun getChargingMethod(): ChargingMethodInfo = ChargingMethodInfo(methodType)

    override fun getElectricPriceStandards(priceStandardVO: PriceStandardVO?): List<PriceStandardElectric>? =
        if (methodType == ChargingMethodType.CHARGING_METHOD_ELECTRIC.type) priceStandardVO?.priceStandardElectricList
        else PriceStandardProvider.PriceStandardDefaults.getElectricPriceStandards(this, priceStandardVO)

    override fun buildCustomBatteryCarPrice(priceStandardVO: PriceStandardVO?): CustomBatteryCarStandardPriceInfo {
        val units = priceStandardVO?.priceStandardUniteList.orEmpty().map {
            CustomItemViewBean(customTitle = it.paramView ?: "", customSubTitle = it.priceView ?: it.price)
        }.toMutableList()
        val electric = getElectricPriceStandards(priceStandardVO)
        return CustomBatteryCarStandardPriceInfo(
            standardPriceUnitList = units,
            includeLoadMorePriceUnitList = units,
            peakFlatValleyList = electric,
            isOpenPeakFlat = priceStandardVO?.peakPlainValley == 1 && !electric.isNullOrEmpty(),
            serviceModelType = priceStandardVO?.serviceModelType,
            isStandardUnitCustomShow = priceStandardVO?.isStandardUnitCustomShow,
            isShowPreferentialPrice = customEnabled && priceStandardVO?.serviceModelType == 3,
        )
    }

    override fun setCustomEnabled(enabled: Boolean) {
        customEnabled = enabled
    }
}
