/*
 * updateChargeTag runs before the pause and the stop request after it; a null orderNum is sent
 * through orEmpty as an empty string.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.delay
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider

/**
 *  延迟 300 毫秒后交给 ChargeDetailServiceProvider 处理订单号。
 */
internal suspend fun CarPilePayViewModel.stopChargingAfterDelay(orderNum: String?) {
    updateChargeTag()
    delay(300)
    ChargeDetailServiceProvider.stopOrderWithModeCheck(orderNum.orEmpty())
}
