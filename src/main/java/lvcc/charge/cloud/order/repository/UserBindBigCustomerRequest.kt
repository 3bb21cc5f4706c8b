/*
 * Requests the big-customer bindings of the logged-in user. If the wrapped call yields null, the
 * fallback holds an empty list rather than null data.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun MyOrderRepository.userBindBigCustomerRequest(
): BaseResponse<List<UserBindBigCustomerEntity>> {
    return requestResponseWithCatch {
        // The user id comes from LoginServiceProvider and is sent with the fixed argument "2".
        ApiManager.userApi().bindBigCustomer(LoginServiceProvider.getUserId(), "2")
    } ?: BaseResponse(ArrayList(), -1, "", false)
}
