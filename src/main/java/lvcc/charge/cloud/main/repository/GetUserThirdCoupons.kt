/*
 * Returns the charge API's getUserThirdCoupons response directly; its data type is nullable, so
 * callers must handle null.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserThirdCoupons
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getUserThirdCoupons(): BaseResponse<UserThirdCoupons?> {
    return ApiManager.instance.chargeApi().getUserThirdCoupons()
}
