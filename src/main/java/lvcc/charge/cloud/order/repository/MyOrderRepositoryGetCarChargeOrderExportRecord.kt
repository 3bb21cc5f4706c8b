/*
 * Fetches one page of car charge order export records from the order API, suspending until the
 * server's wrapped response arrives.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.CarChargeOrderExportRecordBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun MyOrderRepository.getCarChargeOrderExportRecord(page: Int, limit: Int):
        BaseResponse<CarChargeOrderExportRecordBean> {
    return ApiManager.getOrderApi().getCarChargeExportRecords(page, limit)
}
