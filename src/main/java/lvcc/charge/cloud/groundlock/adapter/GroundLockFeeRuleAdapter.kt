/*
 * Binds each fee-rule row: createBinding inflates the row layout without attaching it to the
 * parent, and bindItem writes the item's time window and unit price into it.
 */
package lvcc.charge.cloud.groundlock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.charge.cloud.common.model.custom.CustomTimeOutOccupationInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.groundlock.databinding.ItemGroundLockFeeRuleBinding

class GroundLockFeeRuleAdapter : BaseRecyclerViewAdapter<CustomTimeOutOccupationInfo, ItemGroundLockFeeRuleBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemGroundLockFeeRuleBinding {
        return ItemGroundLockFeeRuleBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemGroundLockFeeRuleBinding>,
        item: CustomTimeOutOccupationInfo?,
        position: Int
    ) {
        holder.binding.apply {
            val unit=item?.standardUnit?:""
            //时间-时间
            tvTime.run { text = "${item?.startTime ?: ""}-${item?.endTime ?: ""}" }
            // The price and unit are joined with no space, so a price of 2 with unit "X" shows
            // "2X"; a null item shows an empty price.
            tvPrice.run { text = "${item?.standardUnitPrice ?: ""}${unit}" }
        }
    }
}
