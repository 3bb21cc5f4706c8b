/*
 * Suspending pass-through that asks the charge API for a paged list of coupons filtered by use,
 * service duration, service object and sim id.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getUserSafeChargeCoupons(couponUseTo: Int,
                                     serviceDuration: Int,
                                     limit: Int,
                                     page: Int,
                                     serviceObject: Int,
                                     simId: String): BaseResponse<List<CouponInfo>> {
    // Page goes before limit in this call, the reverse of this function's parameter order, so
    // callers pass limit first.
    return ApiManager.chargeApi().getUserSafeChargeCoupons(couponUseTo, serviceDuration, page, limit, serviceObject, simId)
}
