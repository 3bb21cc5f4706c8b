/*
 * Suspend function object that asks payRepository for the operate switch under the key
 * CHARGE_PAY_PAGE_NATIONAL_POLICY_SECTION. It returns the raw BaseResponse, and the scope argument
 * is not read.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 国家提示配置请求
 */
internal class CountryTipConfigRequest(private val model: PaymentViewModel) :
    suspend (CoroutineScope) -> BaseResponse<OperateSwitchBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<OperateSwitchBean> =
        model.payRepository.requestOperateSwitch("CHARGE_PAY_PAGE_NATIONAL_POLICY_SECTION")
}
