/*
 * Click on a month-card pay option forwards the clicked list position to the activity's
 * monthlyCardDialog.
 */
package lvcc.charge.pay.ui

import android.view.View

/** 月卡支付方式点击：弹出月卡选择对话框 */
internal class MonthlyCardPayAction(private val activity: PayActivity) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        activity.monthlyCardDialog(position)
    }
}
