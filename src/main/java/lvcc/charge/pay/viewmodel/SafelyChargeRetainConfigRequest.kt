/*
 * Fetches the operate switch BIKE_PAYMENT_CONFIRM_SAFE_CHARGE_POP_FLAG through the view model's
 * repository and returns its response directly.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 安全充电挽留配置请求
 */
suspend fun safelyChargeRetainConfigRequest(vm: PaymentViewModel): BaseResponse<OperateSwitchBean> {
    return vm.payRepository.queryOperateSwitch("BIKE_PAYMENT_CONFIRM_SAFE_CHARGE_POP_FLAG")
}
