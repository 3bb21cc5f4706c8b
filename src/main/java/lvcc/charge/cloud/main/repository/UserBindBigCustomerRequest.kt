package lvcc.charge.cloud.main.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun HomeRepository.userBindBigCustomerRequest(scope: CoroutineScope) : BaseResponse<List<UserBindBigCustomerEntity>> {
    // The wrapped call yields a nullable result that is replaced below, so this function never
    // returns null.
    val response = requestResponseWithCatch { userBindBigCustomerCall() }
    // an empty failed response stands in when the request yields nothing
    return response ?: BaseResponse(mutableListOf(),-1,"",false)
}
