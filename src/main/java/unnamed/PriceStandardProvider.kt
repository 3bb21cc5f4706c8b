/*
 * Contract for pricing strategies, with a shared defaults object that implementations can delegate
 * to. Both defaults ignore their arguments: the electric price list is always null and the
 * custom-price flag is always false.
 */
package unnamed

import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.PriceStandardVO
import lvcc.charge.cloud.common.model.custom.CustomBatteryCarStandardPriceInfo

interface PriceStandardProvider {
    fun getChargingMethod(): ChargingMethodInfo
    fun getElectricPriceStandards(priceStandardVO: PriceStandardVO?): List<PriceStandardElectric>?
    fun buildCustomBatteryCarPrice(priceStandardVO: PriceStandardVO?): CustomBatteryCarStandardPriceInfo
    /**
     * Implementations may treat this as a no-op; the battery-car strategy leaves it empty.
     */
    fun setCustomEnabled(enabled:Boolean)

    object PriceStandardDefaults {
        fun getElectricPriceStandards(
            provider: PriceStandardProvider,
            priceStandardVO: PriceStandardVO?,
        ): List<PriceStandardElectric>? = null

        fun hasCustomPrice(
            provider: PriceStandardProvider,
            priceStandardVO: PriceStandardVO?,
        ): Boolean = false
    }
}
