/*
 * On a view click it shows the power station operation type popup, and does nothing when that
 * popup is null.
 */
package lvcc.charge.chargedetail.ui

import android.view.View

/** 充站操作类型弹窗的点击回调（捕获 activity） */
internal class PowerStationPopupDismissListener(
    private val activity: TwoWheelPortDetailActivity,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.powerStationOperateTypePopWindow?.showPopupWindow()
    }
}
