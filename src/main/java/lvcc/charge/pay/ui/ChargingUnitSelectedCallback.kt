/*
 * Handles a tap on a charging unit by marking its position selected in the adapter, then
 * refreshing the payment page's charge card style and price.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.pay.adapter.StandardUnitWithCustomPriceAdapter

class ChargingUnitSelectedCallback(
    private val adapter: StandardUnitWithCustomPriceAdapter,
    private val activity: ConfirmPaymentPageActivity
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        adapter.setSelectedPosition(position)
        activity.updateElectronicChargeCardStyle()
        activity.updatePrice()
    }
}
