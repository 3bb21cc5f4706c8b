/*
 * Holds one period's price text, with optional pre-discount and charge prices and an optional
 * discount flag.
 */
package lvcc.charge.cloud.common.model

data class PeakFlatValleyInfo(
    val beforeDiscountElectricChargePrice: String?,
    val electricChargePrice: String?,
    val periodPrice: String,
    val discountFlag: Int?
)
