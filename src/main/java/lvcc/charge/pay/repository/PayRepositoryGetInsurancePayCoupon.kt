/*
 * Forwards the seven payment and insurance parameters, in declaration order, to the charge API's
 * getInsurancePayCoupon. It returns the untyped response, so callers must interpret the body
 * themselves.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun PayRepository.getInsurancePayCoupon(
    recordId: String,
    price: String,
    isInsurance: Int,
    insurancePrice: String,
    insuranceCouponRecordId: Int,
    serviceDuration: Int,
    serviceObject: Int
): BaseResponse<Any> {
    return ApiManager.chargeApi().getInsurancePayCoupon(
        recordId,
        price,
        isInsurance,
        insurancePrice,
        insuranceCouponRecordId,
        serviceDuration,
        serviceObject
    )
}
