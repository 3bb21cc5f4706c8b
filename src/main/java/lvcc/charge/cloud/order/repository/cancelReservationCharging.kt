/*
 * Cancels a charging reservation by order number and returns the second charge API's untyped
 * response.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  取消充电预约
 *  orderNum:订单号
 */
suspend fun cancelReservationCharging(orderNum: String): BaseResponse<*> {
    return ApiManager.instance.chargeApi2().cancelledAppointmentCharge(orderNum)
}
