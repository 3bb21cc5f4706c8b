/*
 * Cancels a reserved charging order by order number through the charging API and returns the raw
 * response.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun cancelReservationCharging(orderNum: String): BaseResponse<Any> =
    ApiManager.instance.chargeApi2().cancelledAppointmentCharge(orderNum)
