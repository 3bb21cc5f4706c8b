/*
 * Click handler for an in-progress order: type 0 asks ChargeDetailServiceProvider to stop the view
 * model's current charging order with a mode check, and any other type resets the charge mode.
 * Both paths then finish the activity.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider

class ProgressOrderClickListener(
    private val progressOrder: ProgressChargeOrdersBean,
    private val activity: ConfirmPaymentCarChargeActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (progressOrder.progressOrderTypes == 0) {
            ChargeDetailServiceProvider.stopOrderWithModeCheck(activity.mViewModel.chargingOrderNum)
        } else {
            ChargeDetailServiceProvider.resetChargeMode()
        }
        activity.finish()
    }
}
