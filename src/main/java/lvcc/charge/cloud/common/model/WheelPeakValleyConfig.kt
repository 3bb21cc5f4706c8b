/*
 * Holds nullable, string-typed pricing fields; only periodPrice can be reassigned after
 * construction.
 */
package lvcc.charge.cloud.common.model

data class WheelPeakValleyConfig(
    val isOpenPreferential: Boolean?,
    val serviceFeePrice: String?,
    val electricPrice: String?,
    var periodPrice: String?,
    val totalPriceAfterDiscount: String?
)
