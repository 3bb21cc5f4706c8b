/*
 * Shows menu rows, each with an icon, a title and a subtitle taken from an ItemStaticRes.
 * createBinding builds the row binding, and bindItem copies one item's values into it.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterMyBatteryCardMenuBinding

/**
 * 我的电卡菜单：图标、标题、副标题。
 */
class MyBatteryCardMenuAdapter : BaseRecyclerViewAdapter<ItemStaticRes, AdapterMyBatteryCardMenuBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterMyBatteryCardMenuBinding = AdapterMyBatteryCardMenuBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterMyBatteryCardMenuBinding>, item: ItemStaticRes?, position: Int) {
        // A null item returns before any view is touched, so the row keeps whatever it last
        // showed.
        item ?: return
        holder.binding.run {
            tvMenuTitle.text = item.itemTitle
            tvMenuSubtitle.text = item.itemSubTitle
            // When itemResId is -1, no image is set and the icon view keeps its current drawable.
            if (item.itemResId != -1) imgMenuIcon.setImageResource(item.itemResId)
        }
    }
}
