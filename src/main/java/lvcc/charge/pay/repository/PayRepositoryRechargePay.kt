/*
 * Submits a recharge payment through the charge API, picking the endpoint from tabPos. The order,
 * insurance and package fields are passed on by name, unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

// 充值支付接口
suspend fun PayRepository.rechargePay(
    tabPos: Int,
    crc: String,
    rechargeId: String,
    ck: String,
    customAmount: String,
    insurance: Int?,
    insurancePrice: String,
    returnUrlPagePrefix: String,
    businessType: Int,
    packageType: Int?,
    insuranceCouponRecordId: String,
    userCardId: String,
) = if (tabPos == 0) {
    // Only tabPos 0 reaches this call; it sends insuranceCouponRecordId and drops userCardId.
    ApiManager.Companion.chargeApi().payForMySelf(
        crc = crc,
        rechargeId = rechargeId,
        ck = ck,
        customAmount = customAmount,
        insurance = insurance,
        insurancePrice = insurancePrice,
        returnUrlPagePrefix = returnUrlPagePrefix,
        businessType = businessType,
        packageType = packageType,
        insuranceCouponRecordId = insuranceCouponRecordId
    )
} else {
    // Any other tabPos, such as 1 or -1, lands here; it sends userCardId instead of
    // insuranceCouponRecordId.
    ApiManager.Companion.chargeApi().rechargeForYou(
        crc = crc,
        rechargeId = rechargeId,
        ck = ck,
        customAmount = customAmount,
        insurance = insurance,
        insurancePrice = insurancePrice,
        returnUrlPagePrefix = returnUrlPagePrefix,
        businessType = businessType,
        packageType = packageType,
        userCardId = userCardId
    )
}
