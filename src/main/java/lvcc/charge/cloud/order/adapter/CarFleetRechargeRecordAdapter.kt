/*
 * Shows a fleet balance history, labelling each record as a top-up or a deduction by the sign of
 * its combined amount and coloring the amount to match. The base adapter calls createBinding to
 * inflate a row and bindItem for each position. bindItem reads the adapter's data size to find the
 * last row and hide its divider, so the divider state depends on the list at bind time.
 */
package lvcc.charge.cloud.order.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R.color
import lvcc.charge.cloud.common.model.CarFleetBalanceRecord
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterCarFleetRechargeRecordBinding
import unnamed.StringUtils2
import unnamed.formatLongTime
import unnamed.getColorValue
import unnamed.hide
import unnamed.show

class CarFleetRechargeRecordAdapter :
    BaseRecyclerViewAdapter<CarFleetBalanceRecord, AdapterCarFleetRechargeRecordBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterCarFleetRechargeRecordBinding {
        return AdapterCarFleetRechargeRecordBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCarFleetRechargeRecordBinding>,
        item: CarFleetBalanceRecord?,
        position: Int
    ) {
        val viewBinding = holder.binding


        // A null item or null amounts count as 0.0, so a null item still renders as a top-up of
        // plus zero.
        val payAmount = item?.payAmount ?: 0.00
        val giveAmount = item?.giveAmount ?: 0.00
        val amount = payAmount + giveAmount

        // Zero counts as a top-up. For example, payAmount 100.0 and giveAmount 20.0 give 120.0,
        // shown as "+" followed by the formatted "120.0"; -50.0 takes the else branch, whose
        // string already carries its own minus sign.
        if (amount >= 0.00) {
            viewBinding.tvName.text = "充值"
            viewBinding.tvAmount.text = "+" + StringUtils2.formatNumber(amount.toString())

            viewBinding.tvAmount.setTextColor(getColorValue(color.color_30bf62))
        } else {
            viewBinding.tvName.text = "扣减"
            viewBinding.tvAmount.text = StringUtils2.formatNumber(amount.toString())
            viewBinding.tvAmount.setTextColor(getColorValue(color.color_151C26))
        }

        // The explicit show in the else branch is needed because a recycled row may come from what
        // was once the last position.
        if (position == data.size - 1) {
            viewBinding.line.hide()

        } else {
            viewBinding.line.show()
        }
        viewBinding.tvTime.text =
            formatLongTime(item?.inTime, "yyyy-MM-dd HH:mm:ss")

    }
}
