/*
 * Binds order list rows. Each row shows the title, the amount with a yuan suffix, the formatted
 * time, the plate number and a status badge. The badge's text, colour and background follow the
 * item's WashOrderStatus.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.autowash.databinding.AdapterWashOrderItemBinding
import lvcc.charge.cloud.autowash.model.WashOrderStatus
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.WashOrderItem
import unnamed.getColorValue
import unnamed.getDrawableResource

class WashOrderListAdapter :
    BaseRecyclerViewAdapter<WashOrderItem, AdapterWashOrderItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterWashOrderItemBinding {
        return AdapterWashOrderItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterWashOrderItemBinding>,
        item: WashOrderItem?,
        position: Int
    ) {
        val binding = holder.binding
        // A null item skips binding, so the row keeps whatever it showed before.
        item?.let {
            binding.tvOrderTitle.text = it.title
            // Amounts at or below zero are printed as they are, and only positive amounts go
            // through StringUtils2.formatAmount. A zero or negative amount therefore appears with
            // the suffix and no formatting.
            binding.tvOrderAmount.text =
                if (it.amount.toDouble() <= 0.0) "${it.amount}元" else "${StringUtils2.formatAmount(it.amount)}元"
            // The time value is handed to TimeUtils.formatSecondsOptional, and the text is
            // whatever that returns.
            binding.tvOrderTime.text = TimeUtils.formatSecondsOptional(it.time)
            binding.tvPlateNumber.text = it.plateNo
            // Each known status sets text, colour and background together. The empty else branch
            // changes nothing, so any other status leaves the badge as it was from the layout or
            // an earlier bind.
            when (it.status) {
                WashOrderStatus.WAIT_PAY -> {
                    binding.tvOrderStatus.setText("未付款")
                    binding.tvOrderStatus.setTextColor(getColorValue(R.color.color_ff2c2c))
                    binding.tvOrderStatus.background =
                        getDrawableResource(R.drawable.corner_bg_fff7f7_radius_4dp)
                }

                WashOrderStatus.WAIT_START -> {
                    binding.tvOrderStatus.setText("启动中")
                    binding.tvOrderStatus.setTextColor(getColorValue(R.color.color_ffaa00))
                    binding.tvOrderStatus.background =
                        getDrawableResource(R.drawable.corner_bg_fffbf2_radius_4dp)
                }

                // The washing state takes its colour from the framework resources, while the other
                // states use colours from the common module.
                WashOrderStatus.WASHING_SERVICE -> {
                    binding.tvOrderStatus.setText("洗车中")
                    binding.tvOrderStatus.setTextColor(getColorValue(FrameworkR.color.text_color_FFFF6B00))
                    binding.tvOrderStatus.background = getDrawableResource(R.drawable.corner_4dp_bg_fff9f5)
                }

                WashOrderStatus.FINISH -> {
                    binding.tvOrderStatus.setText("已结束")
                    binding.tvOrderStatus.setTextColor(getColorValue(R.color.color_30bf62))
                    binding.tvOrderStatus.background =
                        getDrawableResource(R.drawable.corner_4dp_color_maintheme_alpha_5)
                }

                else -> {}
            }
        }
    }
}
