/*
 * Lists ItemStaticRes entries as home shortcut rows, each with a title, a subtitle and a local
 * icon resource. An entry with a positive chargeOrderCount has its subtitle replaced by an
 * order-count message whose opening characters are colored. indexOfNid lets callers find an
 * entry's position by nid.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterItemStaticResBinding
import unnamed.getColorValue
import unnamed.toColorSpan

class HomeItemStaticResAdapter :
    BaseRecyclerViewAdapter<ItemStaticRes, AdapterItemStaticResBinding>() {
    /**
     * Scans data linearly and returns the first index whose nid equals itemNid, or -1 when nothing
     * matches, including when data is empty.
     */
    fun indexOfNid(itemNid: String): Int {
        for ((index, item) in data.withIndex()) {
            if (item.nid == itemNid) {
                return index
            }
        }
        return -1
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterItemStaticResBinding {
        return AdapterItemStaticResBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterItemStaticResBinding>,
        res: ItemStaticRes?,
        position: Int
    ) {
        holder.binding?.run {
            if (res != null) {
                tvItemTitle.text = res.itemTitle
                tvItemSubTitle.text = res.itemSubTitle
                ivItemRes.setImageResource(res.itemResId)
                // The count overwrites the subtitle set above; for example, 3 gives "3条充电中订单". The
                // colored span is fixed at IntRange(0, 2) no matter how many digits the count has.
                if (res.chargeOrderCount > 0) {
                    tvItemSubTitle.text = "${res.chargeOrderCount}条充电中订单"
                    // Highlight the leading characters of the order count
                    tvItemSubTitle.text = tvItemSubTitle.text.toColorSpan(
                        IntRange(0, 2),
                        getColorValue(R.color.text_color_FF3434)
                    )
                }
            }
        }
    }
}
