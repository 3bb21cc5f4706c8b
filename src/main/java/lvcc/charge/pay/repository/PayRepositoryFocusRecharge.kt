/*
 * Requests recharge-center info for the given ID through chargeApi; the response's data may be
 * null.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ReChargeCenterInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  聚焦收款
 */
internal suspend fun focusRecharge(id: String): BaseResponse<ReChargeCenterInfo?> {
    return ApiManager.chargeApi().focusRecharge(id)
}
