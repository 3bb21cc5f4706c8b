/*
 * Forwards the loading flag unchanged to viewQualificationModule.showImageLoading, so true and
 * false map one to one.
 */
package lvcc.charge.pay.ui

import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding

internal class ViewQualificationLoadingCallback(
    private val binding: ActivityConfirmPaymentCarChargeBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        binding.viewQualificationModule.showImageLoading(isLoading)
    }
}
