/*
 * Sends the user's insurance switch flag to the charge API and returns the raw response.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun editUserInsuranceSwitchConfig(switchFlag: Int): BaseResponse<Any> =
    ApiManager.instance.chargeApiService().setInsuranceSwitch(
        switchFlag
    )
