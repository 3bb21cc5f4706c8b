/*
 * View click handler that ignores the view and passes choice 0 to the view model's
 * handleSafeChargeWakeChoice.
 */
package lvcc.charge.chargedetail.viewmodel

import android.view.View

internal class SafeChargeWakeDeclineClick(
    private val viewModel: ChargeDetailViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.handleSafeChargeWakeChoice(0)
    }
}
