/*
 * Binds occupancy-fee rows in two layouts: a step-priced card for itemType 0 and a time-slot row
 * for itemType 1. createBinding picks the binding from viewType. bindItem casts the holder's
 * binding to the class matching the item's itemType, so the two must agree for each row.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import lvcc.charge.cloud.chargepile.databinding.ItemOccupyDeviceFeeCarpileBinding
import lvcc.charge.cloud.chargepile.databinding.ItemOccupyDeviceFeeHorizontalBinding
import lvcc.charge.cloud.common.model.custom.CustomCycleData
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseMultiItemAdapter

import unnamed.StringUtils2.formatNumber
import unnamed.multiply
import unnamed.toSizeSpan

/**
 * @ClassName CarPileTimeOutOccupationAdapter
 * @Description 电桩-超时占用费适配器
 */
class CarPileTimeOutOccupationAdapter : BaseMultiItemAdapter<CustomCycleData>() {

    override fun bindItem(holder: BaseBindViewHolder<ViewBinding>, item: CustomCycleData?, position: Int) {
        if (item != null && item.itemType == 0) {
            holder.binding.apply {
                // The cast throws if this holder was inflated for a non-zero viewType.
                this as ItemOccupyDeviceFeeCarpileBinding
                val price = item.price
                tvCycleMinute1.text = "${price}元/分钟"
                // toSizeSpan enlarges only the price characters, located by their first index in
                // the text.
                tvCycleMinute1.text =
                    tvCycleMinute1.text.toSizeSpan(
                        IntRange(tvCycleMinute1.text.indexOf(price), tvCycleMinute1.text.indexOf(price) + price.length),
                        18
                    )
                // Minute band from position: row 0 uses multipliers "0" and "1", row 1 uses "1"
                // and "2", so each band starts where the previous one ends.
                tvCycleFee1.text =
                    "${formatNumber(multiply(position.toString(), item.cycleTime))}~${
                        formatNumber(multiply((position + 1).toString(), item.cycleTime))
                    }分钟"
            }
        } else if (item != null && item.itemType == 1) {
            holder.binding.apply {
                this as ItemOccupyDeviceFeeHorizontalBinding
                tvCycleMinute1.text = "${item.price}元/分钟"
                // The time range is shown as stored, without passing through formatTime.
                tvCycleFee1.text = "${item.startTimeRange}-${item.endTimeRange}"
            }
        }
    }

    /**
     * Adds nothing over the base behaviour.
     */
    override fun getItemType2(position: Int): Int {
        return super.getItemType2(position)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        // Any viewType other than 0 gets the time-slot layout, while bindItem fills it only for
        // itemType 1; other types leave its text as inflated.
        return when (viewType) {
            0 -> {
                //阶梯计费
                ItemOccupyDeviceFeeCarpileBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            }
            else -> {
                //分时段计费
                ItemOccupyDeviceFeeHorizontalBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            }
        }
    }
}
