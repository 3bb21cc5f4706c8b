/*
 * When invoked, hides loading and, if charging has not started, sets the insurance LiveData value
 * to true.
 */
package lvcc.charge.pay.viewmodel

internal class TimeTaskAction(
    private val showLoading: ((Boolean) -> Unit)?,
    private val model: ConfirmPaymentCarChargeViewModel
): () -> Unit{
    override fun invoke() {
        showLoading?.invoke(false)
        if (!model.isChargingStarted()) {
            model.isInsuranceLiveData.value =  true
        }
    }
}
