/*
 * Binds the cells of the order-category menu, each with a title and an icon taken from a resource
 * id.
 */
package lvcc.charge.cloud.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.databinding.AdapterMyOrderTypeItemBinding
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

/**
 * 我的订单分类菜单，每格显示分类图标与名称
 */
class MyOrderTypeMenuAdapter : BaseRecyclerViewAdapter<ItemStaticRes, AdapterMyOrderTypeItemBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterMyOrderTypeItemBinding {
        return AdapterMyOrderTypeItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterMyOrderTypeItemBinding>, item: ItemStaticRes?, position: Int) {
        holder.binding.tvItemTitle.text = item?.itemTitle
        // -1 means no icon, and a null item counts as -1, so the !! below only runs on a non-null
        // item. When there is no icon, a recycled cell keeps the image it already had.
        if ((item?.itemResId ?: -1) != -1) {
            holder.binding.ivItemIcon.setImageResource(item!!.itemResId)
        }
    }
}
