/*
 * Dialog button handler: tag 0 stops the charge and any other tag cancels the reservation, both
 * for the view model's current orderNum.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.view.View

internal class TipsDialogClick(val tag: Int, val fragment: HomeCarsFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (tag == 0) {
            fragment.mViewModel.stopChargeSetup1(fragment.mViewModel.orderNum)
        } else {
            fragment.mViewModel.cancelReservationCharging(fragment.mViewModel.orderNum)
        }
    }
}
