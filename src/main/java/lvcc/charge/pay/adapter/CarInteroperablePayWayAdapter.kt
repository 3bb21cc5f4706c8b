/*
 * Lists payment methods with an icon and a name, and allows exactly one choice. The choice is
 * stored in each item's isSelected flag. Tapping a row calls selectPosition, which rewrites every
 * flag and redraws the list. findSelected then reads the flags back. The flags live on the data
 * objects, so the selection is shared with whatever code holds the same list.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.InteroperablePayWayInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.pay.databinding.AdapterInteroperablePayWayBinding
import unnamed.invisible
import unnamed.setDebouncedClick

class CarInteroperablePayWayAdapter :
    BaseRecyclerViewAdapter<InteroperablePayWayInfo, AdapterInteroperablePayWayBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: android.view.ViewGroup,
        viewType: Int
    ): AdapterInteroperablePayWayBinding {
        return AdapterInteroperablePayWayBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterInteroperablePayWayBinding>,
        info: InteroperablePayWayInfo?,
        index: Int
    ) {
        val binding = holder.binding
        if (info != null) {
            // No separator line below the last item
            if(index == data.size-1){
                 holder.binding.line.invisible()
            }
            binding.payTypeName.text = info.payName
            binding.payIcon.loadImage(info.iconImgUrl)
            // A null isSelected counts as not selected.
            binding.checkbox.isSelected = info.isSelected==true
            binding.payWay.setDebouncedClick {
                // Uses the index captured when the row was bound.
                selectPosition(index)
            }
        }
    }

    fun findSelected(): InteroperablePayWayInfo? {
        // Returns null when nothing is selected. If the data arrived with several flags set, the
        // first one wins.
        return data.firstOrNull { it.isSelected == true }
    }

    fun selectPosition(position: Int) {
        // Positions outside 0 until itemCount are ignored. With three items, position 3 changes
        // nothing.
        if (position in 0 until itemCount) {
            // With three items and position 1, the flags become false, true, false.
            data.forEachIndexed { index, item ->
                item.isSelected = index == position
            }
            // Every row is redrawn because the previous selection could be at any position.
            notifyDataSetChanged()
        }
    }
}
