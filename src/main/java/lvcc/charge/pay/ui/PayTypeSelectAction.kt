/*
 * Item click handler for the pay-type list. It ignores a tap on the row that is already selected
 * and sends the month-card pay way to a card chooser. Otherwise it records a tracking event,
 * refreshes the selection and installs a new loading listener when the pay way changes.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.pay.adapter.BatteryCarPayTypeAdapter

/** 支付方式选中：多张月卡时弹出月卡选择，否则上报埋点、刷新列表，支付方式变化时通知 ViewModel */
internal class PayTypeSelectAction(
    private val adapter: BatteryCarPayTypeAdapter,
    private val activity: PayActivity
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        if (adapter.selectedPosition == position) return
        val payTypeInfo = adapter.getItem(position)
        val totalPayType = activity.mViewModel.payTypes().size
        // For example, payWay 5 with 3 pay types opens the chooser; with only 1 pay type, that row
        // is selected directly like any other.
        if (payTypeInfo?.payWay == 5 && totalPayType > 1) {
            activity.monthlyCardDialog(position)
        } else {
            activity.burialPointEvent(payTypeInfo)
            activity.updateAdapterContent(position)
            val payWay = adapter.selectedPayWay
            // lastPayWay lives on the activity, so the listener is replaced only when the pay way
            // really changes, not on every tap.
            if (payWay != activity.lastPayWay) {
                activity.mViewModel.setLoadingListener(PayWayLoadingAction(activity))
                activity.lastPayWay = payWay
            }
        }
    }
}
