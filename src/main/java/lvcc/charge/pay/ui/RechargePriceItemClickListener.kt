/*
 * Selects the tapped price item and passes it to the activity's updateUI.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.pay.adapter.ReChargePriceAdapter

internal class RechargePriceItemClickListener(
        private val adapter: ReChargePriceAdapter,
        private val activity: ReChargeCenterActivity,
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        // A custom-amount slot also calls showPrintDialog with the adapter's minAmount before the
        // item is selected.
        if (adapter.isCustomAmountAt(position)) {
            activity.showPrintDialog(adapter.minAmount)
        }
        val item = adapter.selectPosition(position)
        activity.updateUI(item)
    }
}
