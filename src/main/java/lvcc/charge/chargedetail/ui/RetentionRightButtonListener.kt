/*
 * Handles the retention dialog's right button by dismissing the dialog when one is passed, then
 * acting on the configured rightButtonText code.
 */
package lvcc.charge.chargedetail.ui

import android.app.Dialog
import lvcc.charge.cloud.common.model.BatteryDetectionConfiguration
import lvcc.charge.cloud.common.model.TwoWheelCharging
import lvcc.charge.cloud.common.provider.BurialPointProvider

internal class RetentionRightButtonListener(
    private val dialogConfig: BatteryDetectionConfiguration,
    private val activity: TwoWheelChargingActivity
) : Function1<Dialog?, Unit> {
    override fun invoke(p1: Dialog?) {
        p1?.dismiss()
        // Code 0 only records KEY_149C0004, and code 1 records KEY_149C0003 and calls
        // batteryHealthPay(1). Other values only close the dialog.
        if (dialogConfig.rightButtonText == 0) {
            BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149C0004.key)
        } else if (dialogConfig.rightButtonText == 1) {
            BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149C0003.key)
            activity.batteryHealthPay(1)
        }
    }
}
