/*
 * Queries the user API for big-customer bindings.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * The token is read from UserServiceProvider on each call, and the second argument is always "1".
 */
internal suspend fun userBindBigCustomerCall(): BaseResponse<List<UserBindBigCustomerEntity>> =
    ApiManager.userApi().bindBigCustomer(UserServiceProvider.token, "1")
