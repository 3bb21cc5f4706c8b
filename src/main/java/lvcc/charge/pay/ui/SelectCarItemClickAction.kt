/*
 * Passes the car at the clicked position to refreshCarInfo. A null list does nothing, and position
 * must lie within the list's bounds.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.cloud.common.model.MyCarInfo

internal class SelectCarItemClickAction(
    private val carList: List<MyCarInfo>?,
    private val activity: ConfirmPaymentCarChargeActivity
) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        carList?.let {
            activity.refreshCarInfo(it[position])
        }
    }
}
