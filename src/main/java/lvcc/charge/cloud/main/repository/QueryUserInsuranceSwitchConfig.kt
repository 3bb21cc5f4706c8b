/*
 * Returns the insurance switch config response from chargeApiService; its data is nullable, so
 * callers must handle a missing config.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserInsuranceSwitchConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryUserInsuranceSwitchConfig(): BaseResponse<UserInsuranceSwitchConfig?> {
    return ApiManager.instance.chargeApiService().getUserInsuranceSwitchConfig()
}
