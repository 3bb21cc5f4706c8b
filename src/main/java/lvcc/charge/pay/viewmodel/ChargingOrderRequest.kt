/*
 * Two suspend helpers ask a repository for orders of the in-progress charging type. One works from
 * PayViewModel and the other from PaymentViewModel.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * @Description: 查询在充订单
 */
internal suspend fun requestChargingOrders(viewModel: PayViewModel): BaseResponse<out List<ChargingDataInfo>> {
    return viewModel.payRepository.getChargingOrders(
        type = QueryChargeOrderType.TYPE_CHARGING.type
    )
}


/**
 * 查问充电中订单请求
 */
suspend fun chargingOrderRequest(vm: PaymentViewModel): BaseResponse<List<ChargingDataInfo>> {
    // Calls queryChargeOrderList instead of getChargingOrders, with the same type value.
    return vm.payRepository.queryChargeOrderList(type = QueryChargeOrderType.TYPE_CHARGING.type)
}
