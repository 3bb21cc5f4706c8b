/*
 * Binds ItemStaticRes entries into horizontal rows that show only each entry's title and local
 * image resource. Subtitles, order counts and selection flags are ignored here.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterHorizontalStaticResBinding

class HorizontalStaticResAdapter :
    BaseRecyclerViewAdapter<ItemStaticRes, AdapterHorizontalStaticResBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterHorizontalStaticResBinding {
        return AdapterHorizontalStaticResBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterHorizontalStaticResBinding>,
        res: ItemStaticRes?,
        position: Int
    ) {
        holder.binding?.run {
            // A null entry leaves the recycled row's previous title and icon in place.
            if (res != null) {
                tvItemTitle.text = res.itemTitle
                ivItemRes.setImageResource(res.itemResId)
            }
        }
    }
}
