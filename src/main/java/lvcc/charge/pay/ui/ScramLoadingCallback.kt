/*
 * On true, calls startLoading on the activity's loadingView; on false, calls stopLoading.
 */
package lvcc.charge.pay.ui

internal class ScramLoadingCallback(
    private val activity: ConfirmPaymentCarChargeActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.loadingView.startLoading()
        } else {
            activity.loadingView.stopLoading()
        }
    }
}
