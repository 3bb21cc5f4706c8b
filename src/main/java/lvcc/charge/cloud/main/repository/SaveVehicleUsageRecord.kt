/*
 * Records a vehicle-use alert time through the charge API.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 用車提示上傳接口
 */
suspend fun saveVehicleUsageRecord(): BaseResponse<Any> {
    // Takes no arguments; only the provider's business type is sent.
    return ApiManager.chargeApi().recordCarAlertTime(ChargePileServiceProvider.businessType())
}
