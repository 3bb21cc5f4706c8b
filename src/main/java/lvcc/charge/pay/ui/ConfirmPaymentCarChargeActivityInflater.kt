/*
 * Wraps ActivityConfirmPaymentCarChargeBinding.inflate as a (LayoutInflater) -> binding function
 * object, so the confirm-payment screen's binding can be created from an inflater alone.
 */
package lvcc.charge.pay.ui

import android.view.LayoutInflater
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding

object ConfirmPaymentCarChargeActivityInflater : (LayoutInflater) -> ActivityConfirmPaymentCarChargeBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityConfirmPaymentCarChargeBinding = ActivityConfirmPaymentCarChargeBinding.inflate(layoutInflater)
}
