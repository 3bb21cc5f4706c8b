/*
 * Fetches the battery health report for an order number from the charge API, and the nullable type
 * argument lets the response carry no report.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.BatteryHealthReportDetailInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun getBatteryHealthReportByOrderNum(orderNum: String): BaseResponse<BatteryHealthReportDetailInfo?> {
    return ApiManager.instance.chargeApi().getBatteryHealthReport(orderNum)
}
