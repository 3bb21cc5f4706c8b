/*
 * Click handler that ignores which view or position was tapped and asks the payment page's view
 * model to handle a custom price.
 */
package lvcc.charge.pay.ui

import android.view.View

class ChargingViewModelCallback(private val activity: ConfirmPaymentPageActivity) :
    (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        activity.mViewModel.onCustomPriceClick()
    }
}
