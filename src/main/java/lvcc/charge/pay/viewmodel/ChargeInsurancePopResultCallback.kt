/*
 * Handles the insurance pop-up result: true opens the charge insurance dialog on the given
 * activity, and false sets insuranceSwitchLiveData2 to true.
 */
package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity

class ChargeInsurancePopResultCallback(
    private val viewModel: ConfirmPaymentCarChargeViewModel,
    private val activity: FragmentActivity
) : (Boolean) -> Unit {

    override fun invoke(smartCheck: Boolean) {
        if (smartCheck) {
            viewModel.showChargeInsuranceDialog(activity)
        } else {
            viewModel.insuranceSwitchLiveData2.value = true
        }
    }
}
