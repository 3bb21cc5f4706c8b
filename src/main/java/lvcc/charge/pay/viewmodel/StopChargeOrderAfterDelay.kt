/*
 * Suspends 300 ms, then asks ChargeDetailServiceProvider to stop the order; a null order number is
 * passed as an empty string.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.delay
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider

class StopChargeOrderAfterDelay(private val orderNum: String?) {
    suspend operator fun invoke() {
        delay(300)
        ChargeDetailServiceProvider.stopOrderWithModeCheck(orderNum.orEmpty())
    }
}
