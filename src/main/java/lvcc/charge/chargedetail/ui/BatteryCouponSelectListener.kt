/*
 * Applies a coupon picked from a dialog list to the activity's battery pay price request.
 */
package lvcc.charge.chargedetail.ui

import android.app.Dialog
import lvcc.charge.cloud.common.model.CouponInfo

internal class BatteryCouponSelectListener(couponList: List<CouponInfo>?, activity: TwoWheelChargingActivity) :
    (Dialog?, Int) -> Unit {
    private val couponList = couponList
    private val activity = activity
    override fun invoke(dialog: Dialog?, index: Int) {
        // getOrNull makes a null list or an out-of-range index a no-op, e.g. index 3 in a 2-item
        // list.
        val couponInfo = couponList?.getOrNull(index)
        if (couponInfo != null) {
            activity.getBatteryPayPrice(couponInfo) { hasDataCallback ->
                if (hasDataCallback) activity.showLoading(false) else activity.hidingDialog()
            }
        }
    }
}
