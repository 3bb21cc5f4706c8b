/*
 * Empties the price text view in the bicycle charging layout each time it is invoked.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.chargedetail.databinding.LayoutBicycleChargingBinding

internal class ClearPriceTextListener(binding: LayoutBicycleChargingBinding) : () -> Unit {
    private val binding = binding
    override fun invoke() {
        binding.tvPrice.setText("")
    }
}
