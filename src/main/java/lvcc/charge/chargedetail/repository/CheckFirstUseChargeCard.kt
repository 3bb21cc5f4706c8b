/*
 * Queries the charge API for the first-use charge card display info, which needs both an order
 * number and an integer estate id.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.ChargingFirstChargeCardShowInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun checkFirstUseChargeCard(
    orderNum: String,
    estateId: Int
): BaseResponse<ChargingFirstChargeCardShowInfo> {
    return ApiManager.instance.chargeApi().checkFirstUseChargeCard(orderNum, estateId)
}
