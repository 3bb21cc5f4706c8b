/*
 * On error, hides the optional loading indicator and resets payStateLiveData to null, ignoring the
 * code and message.
 */
package lvcc.charge.pay.viewmodel

internal class CompanyQualificationErrorCallback(
    private val showLoading: ((Boolean) -> Unit)?,
    private val model: PaymentViewModel
) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        showLoading?.invoke(false)
        model.payStateLiveData.setValue(null)
    }
}
