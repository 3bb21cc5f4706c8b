/*
 * Suspend function object that fetches charge pay info for one port and SIM id through
 * payRepository, always tagging the request with the two-wheel charge device type.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 充电支付信息请求
 */
internal class ChargePayInfoRequest(private val model: PaymentViewModel, private val portNum: Int, private val simId: String) :
    suspend (CoroutineScope) -> BaseResponse<ChargePayInfo> {
    /**
     * The scope argument is not read. Any failure goes to a new ChargePayInfoErrorCallback, which
     * nulls the model's chargePayInfo.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ChargePayInfo> =
        model.payRepository.requestChargePayInfo(
            portNum,
            simId,
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
            ChargePayInfoErrorCallback(model)
        )
}
