/*
 * Fetches the finished-charge summary for an order number through the shared charge API and passes
 * back its wrapped response unchanged.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun chargeRecordDetailPage(orderNum: String): BaseResponse<ChargeFinishSimplifyInfo> {
    return ApiManager.instance.chargeApi().getChargeRecordDetail(orderNum)
}
