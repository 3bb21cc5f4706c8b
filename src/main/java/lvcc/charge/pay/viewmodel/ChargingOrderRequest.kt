package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * @Description: 查询在充订单
 */
internal suspend fun requestChargingOrders(viewModel: PayViewModel): BaseResponse<out List<ChargingDataInfo>> {
    // Only orders of type TYPE_CHARGING are requested, not orders in other states.
    return viewModel.getPayRepository().getChargingOrders(
        type = QueryChargeOrderType.TYPE_CHARGING.type
    )
}
