package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查问充电中订单请求
 */
suspend fun chargingOrderRequest(vm: PaymentViewModel): BaseResponse<List<ChargingDataInfo>> {
    // Only orders of the charging type are requested, not other order types.
    return vm.payRepository.queryChargeOrderList(type = QueryChargeOrderType.TYPE_CHARGING.type)
}
