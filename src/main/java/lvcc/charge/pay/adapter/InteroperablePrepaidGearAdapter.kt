/*
 * Shows prepaid amount options and allows one choice, using each item's isSelected flag. A tap
 * goes through selectPosition, which first reports the tapped gear to the listener and then sets
 * the flags and redraws. clearSelection sets every flag to false. findSelected returns the first
 * flagged gear.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.PrepaidGearInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterPrepaidGearBinding
import unnamed.NumberFormatUtils
import unnamed.setDebouncedClick

class InteroperablePrepaidGearAdapter :
    BaseRecyclerViewAdapter<PrepaidGearInfo, AdapterPrepaidGearBinding>() {

    private var onItemClick: ((PrepaidGearInfo) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: android.view.ViewGroup,
        viewType: Int
    ): AdapterPrepaidGearBinding {
        return AdapterPrepaidGearBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterPrepaidGearBinding>,
        info: PrepaidGearInfo?,
        position: Int
    ) {
        if (info == null) return
        val binding = holder.binding
        // A null isSelected counts as not selected.
        val isSelected = info.isSelected == true
        // The same flag is set on the container and on both texts, so their selected styling
        // always matches.
        binding.layout.isSelected = isSelected
        binding.prePrice.isSelected = isSelected
        binding.prePriceUnit.isSelected = isSelected

        // A missing amount is formatted as 0.0. The Double is turned into a string before it is
        // passed to formatAmount.
        val priceText = NumberFormatUtils.formatAmount((info.gearAmount ?: 0.0).toString())
        binding.prePrice.text = priceText
        binding.prePriceUnit.text = "元"
        holder.itemView.setDebouncedClick {
            selectPosition(position)
        }
    }

    fun findSelected(): PrepaidGearInfo? {
        return data.firstOrNull { it.isSelected == true }
    }

    fun clearSelection() {
        // Clearing the flags does not call the click listener.
        data.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        // Positions outside 0 until itemCount are ignored, and the listener is not called.
        if (position !in 0 until itemCount) return
        val gears = data
        // The listener runs before the flags change, so a call to findSelected inside it still
        // returns the previous choice.
        onItemClick?.invoke(gears[position])
        // Tapping the gear that is already selected calls the listener again and leaves that gear
        // selected.
        gears.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: ((PrepaidGearInfo) -> Unit)?) {
        onItemClick = listener
    }
}
