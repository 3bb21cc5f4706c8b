/*
 * Suspending pass-through that asks the charge API's checkPayWay for an estate and trade type,
 * returning its BaseResponse unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CheckPayWayInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun checkJudgeAppOpenAppletFlag(
    estateId: String,
    tradeType: String
): BaseResponse<CheckPayWayInfo> {
    return ApiManager.instance.chargeApi().checkPayWay(estateId, tradeType)
}
