/*
 * Suspending call that fetches the user agreement untyped, as a BaseResponse of Any.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getUserAgreement(): BaseResponse<Any> {
    return ApiManager.chargeApi().getUserAgreement()
}
