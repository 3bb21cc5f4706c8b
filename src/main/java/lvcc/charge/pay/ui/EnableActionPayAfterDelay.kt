/*
 * Suspends for 1000 ms and then re-enables the pay button; if the coroutine is cancelled first,
 * the button stays disabled.
 */
package lvcc.charge.pay.ui

import kotlinx.coroutines.delay
import lvcc.charge.pay.databinding.ActivityPayBinding

/**
 * 支付按钮在 1 秒后恢复可点击。
 */
internal suspend fun enableActionPayAfterDelay(binding: ActivityPayBinding) {
    delay(1000)
    binding.actionPayText.isEnabled = true
}
