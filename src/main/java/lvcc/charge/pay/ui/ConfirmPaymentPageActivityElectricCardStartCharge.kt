/*
 * Waits one second without blocking, then re-enables the charge button and closes the loading
 * dialog. The view write needs the coroutine to run on the main thread.
 */
package lvcc.charge.pay.ui

import kotlinx.coroutines.delay
import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding

internal suspend fun ConfirmPaymentPageActivity.enableChargeButtonAfterDelay() {
    delay(1000)
    (mBinding as ActivityConfirmPaymentPageBinding).actionChargeText.isEnabled = true
    hidingDialog()
}
