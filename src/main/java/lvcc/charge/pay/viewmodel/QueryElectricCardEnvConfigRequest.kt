/*
 * Fetches the electric card charging environment config for simId from the view model's repository
 * and returns that response.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 电卡充电环境数据
 */
suspend fun queryElectricCardEnvConfigRequest(vm: PaymentViewModel, simId: String?): BaseResponse<ChargingCardAvailableEnvConfig> {
    return vm.payRepository.queryElectricCardEnvConfig(simId = simId)
}
