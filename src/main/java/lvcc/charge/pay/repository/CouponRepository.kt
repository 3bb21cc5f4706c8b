/*
 * Requests the insurance pay coupon from the charge API on the IO dispatcher and turns a failed
 * reply into an ApiException carrying its code and message.
 */
package lvcc.charge.pay.repository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.DispatcherProvider

/**
 * 优惠券功能的repository
 */
open class CouponRepository : BaseRepository() {

    /**
     * Only price is required; the others default to empty or zero values, recordId "0",
     * isInsurance 1 and isWorryFreeTravel 0.
     */
    suspend fun getInsurancePayCoupon(
        price: String,
        insurancePrice: String = "",
        insuranceCouponRecordId: Int = 0,
        serviceDuration: Int = 0,
        serviceObject: Int = 0,
        recordId: String = "0",
        isInsurance: Int = 1,
        isWorryFreeTravel: Int = 0
    )
            : BaseResponse<out Any>? {

        return withContext(DispatcherProvider.io()) {
            // A reply slower than 3500 ms cancels the call with TimeoutCancellationException
            // rather than returning null.
            withTimeout(3500L) {
                // The API takes recordId first, before price, so the argument order differs from
                // this method's parameter order.
                ApiManager.instance.getChargeApi().getInsurancePayCoupon(
                    recordId,
                    price,
                    isInsurance,
                    insurancePrice,
                    insuranceCouponRecordId,
                    serviceDuration,
                    serviceObject,
                    isWorryFreeTravel,
                )
            }
        }?.apply {
            if (this.isFailed()) {
                throw ApiException(code, message)
            }
        }
    }
}
