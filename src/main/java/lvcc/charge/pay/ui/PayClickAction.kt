/*
 * Action that forwards a pay tap to the activity's view model and passes the activity to
 * onPayClick.
 */
package lvcc.charge.pay.ui

class PayClickAction(private val activity: ConfirmPaymentCarChargeActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.onPayClick(activity)
    }
}
