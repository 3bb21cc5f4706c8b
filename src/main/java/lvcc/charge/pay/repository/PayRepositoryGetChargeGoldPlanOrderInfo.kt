/*
 * Retrieves gold-plan order details by order number through the chargeApi2 accessor and returns
 * the server response without any checks.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.GoldPlanOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  获取充电金方案 详情
 */
internal suspend fun getChargeGoldPlanOrderInfo(orderNum: String): BaseResponse<GoldPlanOrderInfo> {
    return ApiManager.chargeApi2().getGoldPlanOrderInfo(orderNum)
}
