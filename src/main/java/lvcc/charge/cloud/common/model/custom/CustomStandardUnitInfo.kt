/*
 * Carries two PriceStandardUnite lists, a full one and a shrink one, as one data class with
 * value-based equality.
 */
package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.PriceStandardUnite

data class CustomStandardUnitInfo(
    val allStandardUnitList: List<PriceStandardUnite>,
    val shrinkStandardUnitList: List<PriceStandardUnite>
)
