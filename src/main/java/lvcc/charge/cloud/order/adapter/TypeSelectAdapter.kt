/*
 * Shows filter options as selectable tags, with each item's selected flag stored on its
 * ChargeFilterSelectInfo in data. bindItem styles each tag from that flag and forwards taps to the
 * base item click listener together with the row position. toggleItemSelected and clearSelection
 * change the flags and refresh the whole list. getSelectedItems reads the selected items back as
 * copies.
 */
package lvcc.charge.cloud.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeFilterSelectInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterTypeSelectBinding
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class TypeSelectAdapter : BaseRecyclerViewAdapter<ChargeFilterSelectInfo, AdapterTypeSelectBinding>() {

    /**
     * 清空所有选中状态
     */
    fun clearSelection() {
        data.forEach {item ->
            item.selected = false
        }
        notifyDataSetChanged()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterTypeSelectBinding {
        return AdapterTypeSelectBinding.inflate(layoutInflater)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterTypeSelectBinding>,
        info: ChargeFilterSelectInfo?,
        position: Int
    ) {
        holder.binding.apply {
            // A null info leaves the row's views as they were.
            info?.let {
                filterTags.text = it.name
                if (it.selected) {
                    filterTags.setBackgroundResource(R.drawable.corner_bg_30bf62_radius_6dp)
                    filterTags.setTextColor(R.color.color_30bf62.getColorValue())
                    selectTag.show()
                } else {
                    filterTags.setBackgroundResource(R.drawable.corner_bg_f5f6f7_radius_6dp)
                    filterTags.setTextColor(R.color.color_151C26.getColorValue())
                    selectTag.hide()
                }
                filterTags.setDebouncedClick {
                    // The position is the one captured when this row was bound.
                    getOnItemClickListener()?.invoke(holder.binding.filterTags, position)
                }
            }
        }
    }
    
    /**
     * 切换指定位置的选中状态，“全部”与其他选项互斥
     */
    fun toggleItemSelected(position: Int) {
        // An out-of-range position throws before any flag changes. The exclusivity below runs
        // whether the flip selected or cleared the item. For example, with 全部 selected, tapping A
        // selects A and clears 全部, while tapping 全部 clears every other item.
        data[position].selected = !data[position].selected
        if (data[position].name == "全部") {
            data.forEachIndexed { _, item ->
                if (item.name != "全部") {
                    item.selected = false
                }
            }
        } else {
            data.forEachIndexed { _, item ->
                if (item.name == "全部") {
                    item.selected = false
                }
            }
        }
        // notifyDataSetChanged rebinds every row because any number of flags may have changed.
        notifyDataSetChanged()
    }

    fun getSelectedItems(): MutableList<ChargeFilterSelectInfo> {
        val resultList = mutableListOf<ChargeFilterSelectInfo>()
        data.forEach {
            if (it.selected) {
                // Each result is a new ChargeFilterSelectInfo, so changing its selected flag does
                // not alter the adapter, though filterKeyArray is the same reference; with nothing
                // selected, the list is empty.
                resultList.add(
                    ChargeFilterSelectInfo(
                        name = it.name,
                        filterKeyArray = it.filterKeyArray,
                        selected = it.selected
                    )
                )
            }
        }
        return resultList
    }
}
