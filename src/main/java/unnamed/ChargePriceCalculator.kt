/*
 * Reads a gear amount and a price from pay info that may be null, returning zero strings when data
 * is missing.
 */
package unnamed

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PriceStandardUnite

class ChargePriceCalculator(private val payInfo: ChargePayInfo?) {

    fun getGearAmount(): String = payInfo?.gearAmount ?: "0.00"

    // 取 paramView 数值最大的价格档位
    fun findLowestPriceUnite(): PriceStandardUnite? {
        return payInfo?.priceStandardVO?.priceStandardUniteList?.maxByOrNull {
            // A null paramView counts as 0.0; non-numeric text throws.
            it.paramView?.toDouble() ?: 0.0
        }
    }

    fun getLowestPrice(): String = findLowestPriceUnite()?.pricePay?.toString() ?: "0.0"
}
