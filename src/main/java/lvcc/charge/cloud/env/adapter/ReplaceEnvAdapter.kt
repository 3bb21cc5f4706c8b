/*
 * Adapts a list of strings to rows of ItemSelectServiceBinding: createBinding inflates each row,
 * and bindItem puts the item into the row's textView, where a null item shows empty text.
 */
package lvcc.charge.cloud.env.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.env.databinding.ItemSelectServiceBinding
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

class ReplaceEnvAdapter : BaseRecyclerViewAdapter<String, ItemSelectServiceBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSelectServiceBinding {
        // The false flag leaves attaching the row to the RecyclerView, which adds and recycles
        // item views itself.
        return ItemSelectServiceBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemSelectServiceBinding>,
        item: String?,
        pos: Int
    ) {
        holder.binding.textView.text = item
    }

}
