/*
 * Adds elapsed seconds to a base duration in milliseconds, formats the sum and writes it to the
 * charging time text on the UI thread.
 */
package lvcc.charge.chargedetail.ui

import kotlin.jvm.internal.Ref
import lvcc.charge.chargedetail.databinding.ActivityTwoWheelChargingBinding

internal suspend fun TwoWheelChargingActivity.updateSubTimeText(subTime: Ref.LongRef, currentSecond: Int) {
    // For example, 60000 ms plus 5 seconds gives 65000 ms.
    val subTimesMills = subTime.element + currentSecond * 1000
    val formatDateTime = mViewModel.formatDuration(subTimesMills)
    runOnUiThread {
        (this.mBinding as ActivityTwoWheelChargingBinding).layoutCharging.tvChargingTime.setText(formatDateTime)
    }
}
