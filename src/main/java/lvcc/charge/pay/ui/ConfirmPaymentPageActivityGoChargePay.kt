/*
 * Same one-second re-enable of the charge button, but it writes to a binding passed in instead of
 * casting the activity's own.
 */
package lvcc.charge.pay.ui

import kotlinx.coroutines.delay
import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding

internal suspend fun ConfirmPaymentPageActivity.enableChargeButtonAfterDelay(binding: ActivityConfirmPaymentPageBinding) {
    delay(1000)
    binding.actionChargeText.isEnabled = true
    hidingDialog()
}
