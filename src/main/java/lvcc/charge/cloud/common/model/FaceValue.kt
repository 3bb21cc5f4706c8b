/*
 * Holds one gear's value and gift value with its head pendant, new coupon and score fields.
 */
package lvcc.charge.cloud.common.model

data class FaceValue(
    val gearId: Int,
    val giftValue: String,
    val headPendantAmount: String?,
    val headPendantId: Int,
    val headPendantName: String?,
    val headPendantUrl: String?,
    val newCouponsAmount: String?,
    val newCouponsId: Int,
    val scoreAmount: Int,
    val value: String
)
