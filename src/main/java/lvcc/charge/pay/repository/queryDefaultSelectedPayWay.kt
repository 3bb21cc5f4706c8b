/*
 * Looks up the default payment way from the charge API with a single call.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.custom.DefaultSelectedPaymentInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryDefaultSelectedPayWay(): BaseResponse<DefaultSelectedPaymentInfo> {
    val chargeApi = ApiManager.Companion.getChargeApi()
    // The user id comes from LoginServiceProvider on each call rather than from a parameter, so
    // callers never supply it themselves.
    val userId = LoginServiceProvider.getUserId()
    return chargeApi.getCarPayWayDefaultSelectedConfig(userId)
}
