/*
 * Forwards a loading flag to the qualification module view, which shows or hides its image loading
 * state.
 */
package lvcc.charge.pay.ui

import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding

internal class ConfirmPaymentPageActivityQualificationLoading(
    private val binding: ActivityConfirmPaymentPageBinding
):(Boolean)->kotlin.Unit {
    override fun invoke(p1: Boolean) {
        binding.qualificationModuleView.showImageLoading(p1)
    }

}
