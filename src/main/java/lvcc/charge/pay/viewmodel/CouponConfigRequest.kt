/*
 * Suspend function object that asks payRepository for the operate switch under the key
 * CHOOSE_COUPON_SWITCH. It returns the raw BaseResponse, and the scope argument is not read.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 优惠券配置请求
 */
internal class CouponConfigRequest(private val model: PaymentViewModel) :
    suspend (CoroutineScope) -> BaseResponse<OperateSwitchBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<OperateSwitchBean> =
        model.payRepository.requestOperateSwitch("CHOOSE_COUPON_SWITCH")
}
