/*
 * Fetches one page of car charge-order export records by passing page and limit straight to the
 * order API and returning its response unchanged.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.CarChargeOrderExportRecordBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun carChargeOrderExportRecordRequest(
    page: Int,
    limit: Int
): BaseResponse<CarChargeOrderExportRecordBean> {
    return ApiManager.getOrderApi().getCarChargeExportRecords(page, limit)
}
