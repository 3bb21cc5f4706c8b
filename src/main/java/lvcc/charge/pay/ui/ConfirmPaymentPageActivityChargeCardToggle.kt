/*
 * Toggle callback for the electronic charge card. It sets the one-time insurance option to the
 * opposite state, then restyles the card and recomputes the price.
 */
package lvcc.charge.pay.ui

import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding

internal class ConfirmPaymentPageActivityChargeCardToggle(private val binding:ActivityConfirmPaymentPageBinding, private val act:ConfirmPaymentPageActivity)
:(Boolean)->kotlin.Unit {

    override fun invoke(p1: Boolean) {
        binding.onceInsurance.setIvSelected(!p1)
        act.updateElectronicChargeCardStyle()
        act.updatePrice()
    }
}
