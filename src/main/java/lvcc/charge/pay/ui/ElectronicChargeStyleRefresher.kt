/*
 * Callback that refreshes the payment page's electronic charge card style and then its price.
 */
package lvcc.charge.pay.ui

class ElectronicChargeStyleRefresher(
    private val activity: ConfirmPaymentPageActivity
) : () -> Unit {
    override fun invoke() {
        activity.updateElectronicChargeCardStyle()
        activity.updatePrice()
    }
}
