/*
 * Forwards the charge order number and estate id unchanged to the second charge API and returns
 * its response as is, with no local checks.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 保存使用畅充电卡记录
 * @param orderNum 充电订单号
 */
suspend fun ReceptacleRepository.saveUseChargeCardRecord(
    orderNum: String,
    estateId: Int
): BaseResponse<*> {
    return ApiManager.getChargeApi2().saveUseChargeCardRecord(orderNum, estateId)
}
