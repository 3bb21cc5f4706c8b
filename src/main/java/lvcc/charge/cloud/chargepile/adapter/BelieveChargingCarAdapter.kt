/*
 * RecyclerView adapter for charging plans, where selection lives in each item's isCheck flag.
 * selectPosition rewrites every flag and rebinds, and the getters read the flags back. Tags come
 * from a separate map and are matched to rows by their positionIndex at bind time.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterSelectBelieveChargingCarItemBinding
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.hide
import unnamed.show

/**
 * 汽车安心充电套餐（包年、包月、单次），至多一项选中
 */
class BelieveChargingCarAdapter :
    BaseRecyclerViewAdapter<CustomBelieveChargeInfo, AdapterSelectBelieveChargingCarItemBinding>() {

    /**
     * Map keys are never read when binding; only each value's positionIndex decides its row.
     */
    private val labels = HashMap<Int, SafeChargeLabelInfo>()

    /** Checks only [position]; a position outside the list leaves nothing checked. */
    fun selectPosition(position: Int) {
        data.forEachIndexed { index, item -> item.isCheck = index == position }
        notifyDataSetChanged()
    }

    /**
     * Same as selectPosition.
     */
    fun selectLastPosition(position: Int) = selectPosition(position)

    /** The checked index, or -1. */
    fun getSelectedPosition(): Int = data.indexOfFirst { it.isCheck }

    /** The checked plan's price, or "0" when none is checked. */
    fun getSelectedPrice(): String = data.firstOrNull { it.isCheck }?.chargePrice ?: "0"

    /** The tags to show on the plans, each on the plan at its positionIndex. */
    fun setLabels(map: HashMap<Int, SafeChargeLabelInfo>) {
        // Replaces every tag and rebinds all rows, so removed tags disappear.
        labels.clear()
        labels.putAll(map)
        notifyDataSetChanged()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterSelectBelieveChargingCarItemBinding =
        AdapterSelectBelieveChargingCarItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSelectBelieveChargingCarItemBinding>,
        item: CustomBelieveChargeInfo?,
        position: Int
    ) {
        val binding = holder.binding
        // A null item leaves the recycled row unchanged.
        item?.let { bean ->
            binding.tvChargingType.text = bean.chargeTypeName
            binding.tvPrice.text = bean.chargePrice
            binding.tvOriginalPrice.text = bean.originPrice
            binding.clChargeInsurance.isSelected = bean.isCheck
            if (bean.isCheck) binding.ivCheck.show() else binding.ivCheck.hide()
            // The first tag whose positionIndex equals the adapter position wins; positionIndex 1
            // tags the second row.
            val tag = labels.values.firstOrNull { it.positionIndex == position }
            // With no matching tag, or a tag with empty content, the tag view is hidden.
            if (tag != null && tag.content.isNotEmpty()) {
                binding.tvChargeInsuranceTag.text = tag.content
                binding.tvChargeInsuranceTag.show()
            } else {
                binding.tvChargeInsuranceTag.hide()
            }
        }
    }
}
