/*
 * Error callback that hides the loading indicator, if one was given, and sets the view model's
 * titleLiveData to null.
 */
package lvcc.charge.pay.viewmodel

class CompanyQualificationErrorCallback(
    private val showLoading: ((Boolean) -> Unit)?,
    private val viewModel: ConfirmPaymentCarChargeViewModel
) : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        showLoading?.invoke(false)
        viewModel.titleLiveData.value = null
    }
}
