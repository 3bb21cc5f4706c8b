/*
 * Turns a loading flag into calls on the confirm-payment activity: true calls showLoading and
 * false calls hidingDialog.
 */
package lvcc.charge.pay.ui

class AlreadyOrderLoadingCallback(private val activity: ConfirmPaymentCarChargeActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            activity.showLoading()
        } else {
            activity.hidingDialog()
        }
    }
}
