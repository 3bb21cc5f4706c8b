/*
 * Suspending extension on ReceptacleRepository that passes the key, which may be null, straight to
 * the system API and returns its response unchanged.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.querySystemParameters(key: String?): BaseResponse<OperateSwitchBean?> {
    return ApiManager.getSystemApi().getSystemParameters(key)
}
