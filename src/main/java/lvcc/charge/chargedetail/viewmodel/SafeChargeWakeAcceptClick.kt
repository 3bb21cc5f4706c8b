/*
 * View click handler that ignores the view and passes choice 1 to handleSafeChargeWakeChoice.
 */
package lvcc.charge.chargedetail.viewmodel

import android.view.View

internal class SafeChargeWakeAcceptClick(
    private val viewModel: ChargeDetailViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.handleSafeChargeWakeChoice(1)
    }
}
