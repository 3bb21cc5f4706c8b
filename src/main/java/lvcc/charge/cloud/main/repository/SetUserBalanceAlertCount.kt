/*
 * Asks the charge API to add a balance-alert record; no arguments are sent.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 新增 余额记录
 */
suspend fun setUserBalanceAlertCount(): BaseResponse<Any> {
    return ApiManager.chargeApi().setUserBalanceAlertCount()
}
