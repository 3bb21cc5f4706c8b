/*
 * Maps a loading flag onto the activity: true calls showLoading(false), and false calls
 * hidingDialog.
 */
package lvcc.charge.pay.ui

internal class InsuranceCouponLoadingCallback(
    private val activity: ConfirmPaymentCarChargeActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.showLoading(false)
        } else {
            activity.hidingDialog()
        }
    }
}
