/*
 * Calls the coupon update API directly and returns its response unchecked.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun requestUpdateThirdCoupons(): BaseResponse<Any> {
   return ApiManager.apis.chargeApi().updateThirdCoupons()
}
