package lvcc.charge.cloud.main.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun HomeRepository.userButtonsDeferred(scope: CoroutineScope): BaseResponse<List<UserButtonInfo>> {
    // Callers always get a non-null response; a null result from the wrapper becomes the empty
    // default below.
    val response = requestResponseWithCatch { userButtonsCall() }
    // an empty failed response stands in when the request yields nothing
    return response ?: BaseResponse(mutableListOf(), -1, "", false)
}
