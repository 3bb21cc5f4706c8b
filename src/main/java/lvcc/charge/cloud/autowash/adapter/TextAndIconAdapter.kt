/*
 * Shows a title with an icon that comes either from a local drawable resource or, when the
 * resource id is -1, from an image source held in itemSubTitle.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.autowash.databinding.AdapterTextAndIconItemBinding
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageDetectGif

class TextAndIconAdapter : BaseRecyclerViewAdapter<ItemStaticRes, AdapterTextAndIconItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterTextAndIconItemBinding {
        return AdapterTextAndIconItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterTextAndIconItemBinding>,
        item: ItemStaticRes?,
        position: Int
    ) {
        val binding = holder.binding
        // For a null item, the title is set to null, which a TextView shows as empty text.
        binding.tvTitle.text = item?.itemTitle
        // A resource id of -1 marks that no local icon exists; a null item also takes the resource
        // branch and passes 0 to setImageResource.
        if (item == null || item.itemResId != -1) {
            binding.washIvItemIcon.setImageResource(item?.itemResId ?: 0)
        } else {
            // Here item is non-null and its itemResId is -1, so itemSubTitle is loaded through
            // loadImageDetectGif instead of a resource.
            binding.washIvItemIcon.loadImageDetectGif(item.itemSubTitle)
        }
    }
}
