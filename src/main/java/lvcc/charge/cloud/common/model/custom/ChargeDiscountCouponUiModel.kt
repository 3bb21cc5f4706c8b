/*
 * Holds four non-null display strings describing one charge discount coupon.
 */
package lvcc.charge.cloud.common.model.custom

data class ChargeDiscountCouponUiModel(
    val priceValue: String,
    val priceUnit: String,
    val name: String,
    val description: String,
)
