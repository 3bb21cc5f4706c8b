/*
 * Calls the user API's bindBigCustomer with the logged-in user's id from LoginServiceProvider and
 * a fixed second argument.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun  userBindBigCustomerCall(): BaseResponse<List<UserBindBigCustomerEntity>> {
    val api = ApiManager.userApi()
    // The second argument is always the literal string "2".
    return api.bindBigCustomer(LoginServiceProvider.getUserId(), "2")
}
