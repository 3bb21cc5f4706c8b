/*
 * Callback that feeds a freshly loaded list of charge ports into the second-gun-port popup,
 * together with the currently selected gun port number.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.pay.dialog.SelectSecondGunPortPop

internal class SelectSecondGunPortCallback(
    private val popup: SelectSecondGunPortPop,
    private val activity: ConfirmPaymentCarChargeActivity
) : (List<YKCChargePortInfo>?) -> Unit {
    override fun invoke(ports: List<YKCChargePortInfo>?) {
        // Ports that arrive while isAttached() is false are dropped, so a closed popup is not
        // updated.
        if (popup.isAttached()) {
            popup.updatePorts(ports, activity.mViewModel.selectedGunPortNo())
        }
    }
}
