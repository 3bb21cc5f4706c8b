/*
 * Fetches the ordered charge info for one estate and device through the consumption-standard API,
 * returning the BaseResponse wrapped by requestResponseWithCatch, which may be null.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.OrderedChargeInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

class ConsumptionStandardRepository : BaseRepository() {

    suspend fun getDeviceOrderChargeInfo(estateId: Int, deviceId: Int): BaseResponse<OrderedChargeInfo>? {
        return requestResponseWithCatch {
            ApiManager.instance.getConsumptionStandardApi().getDeviceOrderChargeInfo(estateId, deviceId)
        }
    }
}
