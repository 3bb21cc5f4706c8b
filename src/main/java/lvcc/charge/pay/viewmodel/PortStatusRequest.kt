/*
 * Suspend function object that asks payRepository for one charge port's status by SIM id and port
 * number. Its argument order, simId then portNum, is the reverse of ChargePayInfoRequest's.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 端口状态请求
 */
internal class PortStatusRequest(private val model: PaymentViewModel, private val simId: String, private val portNum: Int) :
    suspend (CoroutineScope) -> BaseResponse<ChargePortInfo> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ChargePortInfo> =
        model.payRepository.requestPortStatus(simId, portNum)
}
