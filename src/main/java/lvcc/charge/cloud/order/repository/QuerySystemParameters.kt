/*
 * Looks up one system parameter by key through the general API service, yielding an
 * OperateSwitchBean.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun querySystemParametersRequest(key: String): BaseResponse<OperateSwitchBean> =
    ApiManager.getApiService().querySystemParameters(key)
