package unnamed

import lvcc.charge.cloud.common.model.PriceStandardVO

/**
 * Holds the price standard of a pile; [standardType] is its service model type (0: plain unit
 * price, 3: unit price with a preferential price), null when there is no standard.
 */
class ConsumptionStandardManager(priceStandardVO: PriceStandardVO?) {
    val standardType: Int? = priceStandardVO?.serviceModelType
}
