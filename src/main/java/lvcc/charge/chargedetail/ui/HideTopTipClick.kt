/*
 * Click handler that hides the top tip row of the charging layout, ignoring the clicked view.
 */
package lvcc.charge.chargedetail.ui

import android.view.View
import lvcc.charge.chargedetail.databinding.LayoutBicycleChargingBinding
import unnamed.hide

private class HideTopTipClick(
    private val binding: LayoutBicycleChargingBinding
) : Function1<View, Unit> {
    override fun invoke(invoke: View) {
        binding.llPageTopTipRoot.hide()
    }
}
