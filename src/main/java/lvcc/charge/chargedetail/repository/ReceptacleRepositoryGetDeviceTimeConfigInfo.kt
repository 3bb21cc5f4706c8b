/*
 * Fetches a device's time configuration through the second charge API's system date call, passing
 * the nullable device ID on as is, null included.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.order.DeviceTimeConfigBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getDeviceTimeConfigInfo(deviceId: Int?): BaseResponse<DeviceTimeConfigBean> {
    val api = ApiManager.getChargeApi2()
    return api.getSystemDate(deviceId)
}
