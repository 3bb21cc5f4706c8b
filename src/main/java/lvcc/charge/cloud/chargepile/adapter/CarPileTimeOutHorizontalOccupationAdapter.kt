/*
 * Lays out occupancy-fee rows as full-width 60dp white rounded cards spaced 10dp apart, each
 * showing a per-minute price and the range it applies to. Rows with itemType 0 show a minute band
 * computed from their list position. All other rows show a formatted start-end time slot.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.charge.cloud.chargepile.databinding.ItemOccupyDeviceFeeHorizontalBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.custom.CustomCycleData
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

import unnamed.StringUtils2.formatNumber
import unnamed.TimeUtils.formatTime
import unnamed.getDimensionPixelSize
import unnamed.getDrawableResource
import unnamed.multiply
import unnamed.setMarginsRtl
import unnamed.setSize

/**
 * @ClassName CarPileTimeOutHorizontalOccupationAdapter
 * @Description 汽车充电超时占用费适配器
 */
class CarPileTimeOutHorizontalOccupationAdapter :
    BaseRecyclerViewAdapter<CustomCycleData, ItemOccupyDeviceFeeHorizontalBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOccupyDeviceFeeHorizontalBinding {
        return ItemOccupyDeviceFeeHorizontalBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemOccupyDeviceFeeHorizontalBinding>,
        item: CustomCycleData?,
        position: Int
    ) {
        holder.binding.apply {
            //整行宽度铺满，卡片背景与间距
            root.setSize(ViewGroup.LayoutParams.MATCH_PARENT, R.dimen.dp_60.getDimensionPixelSize())
            root.background = CommonR.drawable.corner_8dp_color_white.getDrawableResource()
            root.setMarginsRtl(topMargin = R.dimen.dp_10.getDimensionPixelSize())

            tvCycleFee1.setMarginsRtl(startMargin = R.dimen.dp_30.getDimensionPixelSize())
            tvCycleMinute1.setMarginsRtl(endMargin = R.dimen.dp_30.getDimensionPixelSize())
            tvCycleMinute1.text = "${item?.price}元/分钟"

            // The band depends on the row's position: row 2 passes "2" and "3" as multipliers of
            // the same cycleTime, so consecutive rows share a boundary and the list order must
            // match the step order.
            if (item != null && item.itemType == 0) {
                tvCycleFee1.text =
                    "${formatNumber(multiply(position.toString(), item.cycleTime))}~${
                        formatNumber(multiply((position + 1).toString(), item.cycleTime))
                    }分钟"
            } else {
                // A null item also lands here, passing null ranges to formatTime.
                tvCycleFee1.text =
                    "${formatTime(item?.startTimeRange)}-${formatTime(item?.endTimeRange)}"
            }
        }
    }
}
