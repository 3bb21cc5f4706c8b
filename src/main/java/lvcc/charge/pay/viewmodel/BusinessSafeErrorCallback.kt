/*
 * Error callback that sets the view model's selectTypeData to 0, whatever code or message it
 * receives.
 */
package lvcc.charge.pay.viewmodel

class BusinessSafeErrorCallback(
    private val viewModel: ConfirmPaymentCarChargeViewModel
) : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        viewModel.selectTypeData.value = 0
    }
}
