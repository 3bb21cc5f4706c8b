package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 取消充电预约
 */
suspend fun cancelReservationChargingRequest(orderNum: String) =
    ApiManager.chargeApi().cancelledAppointmentCharge(orderNum)
