/*
 * Requests electronic charge card retain data from the charge API service, passing simId as the
 * argument named line.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ElectronicChargeCardRetainData
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun PayRepository.getElectronicChargeCardRetainData(simId: String): BaseResponse<ElectronicChargeCardRetainData> {
    return ApiManager.chargeApiService.getElectronicChargeCardRetainData(line = simId)
}
