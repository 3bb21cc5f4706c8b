/*
 * Forwards a selection flag and a URL to the single insurance view, which uses both to style its
 * button that opens the insurance dialog.
 */
package lvcc.charge.pay.ui

import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding

class SingleInsuranceStyleUpdater(private val binding: ActivityConfirmPaymentPageBinding) :
    (Boolean, String) -> Unit {

    override fun invoke(isSelected: Boolean, url: String) {
        binding
            .singleInsuranceView
            .setInsuranceChargeDialogOpenBtnStyle(isSelected, url)
    }
}
