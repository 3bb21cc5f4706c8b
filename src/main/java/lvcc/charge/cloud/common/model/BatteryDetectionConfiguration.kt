/*
 * Holds configuration values that are all nullable, so any may be absent; prices, pictures, coupon
 * ids and time come as strings, status and button texts as integers.
 */
package lvcc.charge.cloud.common.model

data class BatteryDetectionConfiguration(
    val price: String?,
    val detainPrice: String?,
    val evaluationPicture: String?,
    val detainWindowPicture: String?,
    val status: Int?,
    val couponIds: String?,
    val detainCouponIds: String?,
    val inTime: String?,
    val customPagePictures: String?,
    val leftButtonText: Int?,
    val rightButtonText: Int?,
    val chargingPayNonZeroButtonImage: String?,
    val chargingPayZeroButtonImage: String?,
    val chargingRetentionPopupButtonImage: String?,
)
