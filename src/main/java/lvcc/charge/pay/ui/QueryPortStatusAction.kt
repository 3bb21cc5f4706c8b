/*
 * Action that asks the activity to query the charging port's status.
 */
package lvcc.charge.pay.ui

class QueryPortStatusAction(private val activity: ConfirmPaymentCarChargeActivity) : () -> Unit {
    override fun invoke() {
        activity.queryPortStatus()
    }
}
