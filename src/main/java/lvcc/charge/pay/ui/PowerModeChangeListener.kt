/*
 * Handles a charge-mode pick on the confirm-payment screen. It updates the mode label and the
 * charging-period views, then stores the mode in the view model. Picking the mode that is already
 * stored returns at once, so the appointment tip is not shown again.
 */
package lvcc.charge.pay.ui

import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import unnamed.hide
import unnamed.show

class PowerModeChangeListener(
    private val activity: ConfirmPaymentCarChargeActivity,
    private val binding: ActivityConfirmPaymentCarChargeBinding
) : (Int) -> Unit {
    override fun invoke(chargeMode: Int) {
        if (activity.mViewModel.getChargeMethod() == chargeMode) {
            return
        }
        // Only 0 (立即充电) and 1 (预约充电) change views; any other value skips the when but is still
        // stored.
        when (chargeMode) {
            0 -> {
                binding.tvPowerModeType.text = "立即充电"
                binding.clChargingPeriodRoot.hide()
            }
            1 -> {
                binding.tvPowerModeType.text = "预约充电"
                binding.clChargingPeriodRoot.show()
                activity.promptAppointTip()
                // An interval of 0 shows the custom-time result row; any other value, such as 30,
                // shows the fixed-time row instead.
                if (activity.appointRechargeTimeInterval == 0) {
                    binding.clCustomTimeResultRoot.show()
                    binding.clFixedTimeResultRoot.hide()
                } else {
                    binding.clCustomTimeResultRoot.hide()
                    binding.clFixedTimeResultRoot.show()
                }
            }
        }
        // Stored last, so the early-return check above compares the new pick against the previous
        // mode.
        activity.mViewModel.setChargeMethod(chargeMode)
    }
}
