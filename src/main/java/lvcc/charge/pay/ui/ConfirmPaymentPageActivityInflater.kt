/*
 * Stateless factory that inflates the payment confirmation page's view binding from a
 * LayoutInflater without a parent view, for the activity's content.
 */
package lvcc.charge.pay.ui

import android.view.LayoutInflater
import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding

internal object ConfirmPaymentPageActivityInflater : (LayoutInflater) -> ActivityConfirmPaymentPageBinding {
    override fun invoke(inflater: LayoutInflater): ActivityConfirmPaymentPageBinding {
        return ActivityConfirmPaymentPageBinding.inflate(
            inflater
        )
    }
}
