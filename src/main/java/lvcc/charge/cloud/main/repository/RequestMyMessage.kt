package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.RequestMessageResultData
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * page, limit and deepPageToken are forwarded without range or emptiness checks, and exceptions
 * reach the caller.
 */
suspend  fun requestMyMessage(
    page: Int,
    limit: Int,
    deepPageToken: String
): BaseResponse<RequestMessageResultData> {
    // the two parameters between limit and deepPageToken keep their defaults
    return ApiManager.instance.agreementApi().requestMyMessage(page, limit, deepPageToken = deepPageToken)
}
