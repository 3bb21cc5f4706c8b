/*
 * Callback that ignores its code and message, hides any loading indicator, and then sets the view
 * model's company qualification license data to null.
 */
package lvcc.charge.chargedetail.viewmodel

internal class QueryCompanyQualificationLicenseCallback(
    private val showLoading: ((Boolean) -> Unit)?,
    private val viewModel: ChargeDetailViewModel
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        showLoading?.invoke(false)
        viewModel.getCompanyQualificationLicenseData().value = null
    }
}
