/*
 * Handles the retention dialog's left button by dismissing the dialog when one is passed, then
 * acting on the configured leftButtonText code.
 */
package lvcc.charge.chargedetail.ui

import android.app.Dialog
import lvcc.charge.cloud.common.model.BatteryDetectionConfiguration
import lvcc.charge.cloud.common.model.TwoWheelCharging
import lvcc.charge.cloud.common.provider.BurialPointProvider

/** 弹窗左按钮 点击监听  */
internal class RetentionLeftButtonListener(
    private val dialogConfig: BatteryDetectionConfiguration,
    private val activity: TwoWheelChargingActivity
) : Function1<Dialog?, Unit> {
    override fun invoke(p1: Dialog?) {
        p1?.dismiss()
        // Code 0 only records event KEY_149C0004, and code 1 records KEY_149C0003 and calls
        // batteryHealthPay(1). Any other value just closes the dialog.
        if (dialogConfig.leftButtonText == 0) {
            BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149C0004.key)
        } else if (dialogConfig.leftButtonText == 1) {
            BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149C0003.key)
            activity.batteryHealthPay(1)
        }
    }
}
