/*
 * Handles toggling of the one-time insurance option. Checking it first records a tracking event
 * chosen by the current business type. Then the inverted flag goes to the insurance view and to
 * the activity, together with the checked recharge item's minimum amount.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.model.CarRecharge
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ReChargeSends
import lvcc.charge.cloud.common.model.TwoWheelRecharge
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.pay.databinding.ActivityRechargeCenterBinding

internal class InsuranceOnceCheckedListener(
    private val binding: ActivityRechargeCenterBinding,
    private val activity: ReChargeCenterActivity
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Events are recorded only when the option becomes checked; unchecking only updates the
        // UI.
        if (isChecked) {
            if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155C0000.key)
            } else {
                BurialPointProvider.onPageCollectionEvent(CarRecharge.KEY_156C0000.key)
            }
        }
        binding.onceInsuranceView.setIvSelected(!isChecked)

        val selectedItem: ReChargeSends? = activity.rechargeAdapter.getCheckedItem()
        // The amount falls back to "0" when no item is checked or the item has no minimum amount.
        activity.updateInsuranceOnceUI(selectedItem?.mininumMoney ?: "0", !isChecked)
    }
}
