/*
 * Hides the filter popup's picker whenever that popup is dismissed; a new listener is attached
 * each time the popup is shown.
 */
package lvcc.charge.cloud.order.ui

import lvcc.charge.cloud.order.pop.ChargeOrderFilterInteroperabilityPopWindow
import razerdp.basepopup.BasePopupWindow

//关闭监听
class PopupDismissListener(private val window: ChargeOrderFilterInteroperabilityPopWindow) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        window.hidePicker()
    }
}
