/*
 * Puts the battery health confirm-report control in its default look: the image variant is hidden
 * and the default text variant shown.
 */
package lvcc.charge.chargedetail.ui

import lvcc.charge.chargedetail.databinding.LayoutBicycleBatteryHealthBinding
import unnamed.hide
import unnamed.show

internal class ConfirmBatteryReportStyle(
    private val binding: LayoutBicycleBatteryHealthBinding
) : Function0<Unit> {
    override fun invoke() {
        binding.imgConfirmBatteryReport.hide()
        binding.tvConfirmBatteryReportDefault.show()
    }
}
