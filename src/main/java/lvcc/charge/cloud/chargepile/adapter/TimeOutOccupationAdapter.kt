/*
 * Shows occupancy-fee cycles from CycleData in one of two row layouts. setViewType stores a single
 * type, and getItemViewType returns it for every position. createBinding therefore inflates the
 * horizontal layout for all rows when that type is 1, and the vertical one for any other value,
 * including the initial -1. bindItem checks which binding the holder carries and fills it. The
 * horizontal row shows the item's time window and per-minute price; the vertical row shows the
 * price and a minute range built from the row position.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import lvcc.charge.cloud.chargepile.databinding.ItemOccupyDeviceFeeBinding
import lvcc.charge.cloud.chargepile.databinding.ItemOccupyDeviceFeeHorizontalBinding
import lvcc.charge.cloud.common.model.CycleData
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseMultiItemAdapter
import unnamed.StringUtils2
import unnamed.getDimensionPixelSize2
import unnamed.setMargins

internal class TimeOutOccupationAdapter : BaseMultiItemAdapter<CycleData>() {

    private var viewType = -1

    override fun bindItem(
        holder: BaseBindViewHolder<ViewBinding>,
        data: CycleData?,
        position: Int
    ) {
        if (holder.binding is ItemOccupyDeviceFeeHorizontalBinding) {
            val itemBinding = holder.binding as ItemOccupyDeviceFeeHorizontalBinding
            itemBinding.run {

                // The 12dp top margin is applied on every bind, even when data is null.
                root.setMargins(
                    topMargin = getDimensionPixelSize2(R.dimen.dp_12)
                )
                data?.let {
                    tvCycleFee1.text = "${it.startTime}~${it.endTime}"
                    tvCycleMinute1.text = "${StringUtils2.formatAmount(data?.price.toString())}元/分钟"
                }

            }
        } else if (holder.binding is ItemOccupyDeviceFeeBinding) {
            val itemBinding = holder.binding as ItemOccupyDeviceFeeBinding
            itemBinding.run {


                data?.let {
                    // The range start uses the row index and the end uses the index plus one, each
                    // paired with the item's cycleTime. For example, row 2 passes "2" and "3", so
                    // row 2's end argument equals row 3's start argument.
                    val text1=StringUtils2.formatAmount(StringUtils2.formatInterval(position.toString(),data?.cycleTime.toString()))
                    val text2=StringUtils2.formatAmount(StringUtils2.formatInterval((position+1).toString(),data?.cycleTime.toString()))

                    tvCycleFee1.text = "${StringUtils2.formatAmount(data?.price.toString())}元/分钟"
                    tvCycleMinute1.text = "${text1}~${text2}" + "分钟"
                }

            }
        }
    }
    public fun setViewType(viewType:Int){
        this.viewType = viewType
    }
    override fun getItemViewType(position: Int): Int {
        return viewType
    }
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {

        if (viewType == 1){
            return ItemOccupyDeviceFeeHorizontalBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }else{
            return  ItemOccupyDeviceFeeBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }

    }

}
