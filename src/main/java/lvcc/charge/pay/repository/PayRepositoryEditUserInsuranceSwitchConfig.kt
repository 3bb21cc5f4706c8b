/*
 * Sends the user's insurance switch flag through the charge API service and returns the raw
 * response untouched.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 修改用户保障设置
 */
internal suspend fun editUserInsuranceSwitchConfig(switchFlag: Int): BaseResponse<Any> {
    return ApiManager.chargeApiService().editUserInsuranceSwitch(switchFlag)
}
