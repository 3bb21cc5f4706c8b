/*
 * Shows a list of ItemStaticRes titles in which at most one entry is highlighted. bindItem colors
 * each title from its isSelected flag, and selectItem rewrites those flags across the whole list
 * and then redraws. The selection therefore lives in the data items, not in the adapter.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterDistanceItemBinding

class DistanceAdapter : BaseRecyclerViewAdapter<ItemStaticRes, AdapterDistanceItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterDistanceItemBinding {
        return AdapterDistanceItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterDistanceItemBinding>,
        res: ItemStaticRes?,
        position: Int
    ) {
        holder.binding?.run {
            tvTitle.text = res?.itemTitle
            // A null item or a false flag both fall back to the default text color, so a recycled
            // row never keeps an earlier highlight.
            if (res?.isSelected == true) {
                tvTitle.setTextColor(unnamed.getColorValue(R.color.app_theme_text_color_30BF62))
            } else {
                tvTitle.setTextColor(unnamed.getColorValue(R.color.text_color_04080A))
            }
        }
    }

    /**
     * Clears every flag before setting the one at position, which keeps a single selection.
     * position must be a valid index into data. notifyDataSetChanged rebinds all rows because any
     * row may have just lost its highlight.
     */
    fun selectItem(position: Int) {
        data.forEach {
            it.isSelected = false
        }
        data[position].isSelected = true
        notifyDataSetChanged()
    }
}
