/*
 * Selection handler for the month-card chooser. It records the chosen position on the card, then
 * passes the card to the pay adapter and to the expiry dialog, and refreshes the pay type at
 * payAdapterPos.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.cloud.common.model.MonthCardInfo

/** 月卡选中：更新 Adapter 选中、弹出月卡过期提示并刷新支付方式 */
internal class MonthlyCardSelectAction(
    private val monthlyList: List<MonthCardInfo>,
    private val activity: PayActivity,
    private val payAdapterPos: Int
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        // apply mutates the list element itself, so monthlyPos stays set on that shared card
        // object.
        val monthlyCard = monthlyList[position].apply { monthlyPos = position }
        activity.payAdapter.selectMonthCard(monthlyCard)
        activity.monthlyCardExpireDialog(monthlyCard)
        activity.updateAdapterContent(payAdapterPos)
    }
}
