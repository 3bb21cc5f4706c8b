/*
 * Forwards an order number to the charge API's cancelled-appointment call and returns its untyped
 * response as is.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun cancelReservationCharging(orderNum: String): BaseResponse<Any> {
    return ApiManager.instance.chargeApi().cancelledAppointmentCharge(orderNum)
}
