/*
 * Binds Banner entries into home advertisement rows. Each row gets the banner title as text, and
 * imagePath is loaded into its image view.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.cloud.main.databinding.AdapterHomeAdItemBinding

class HomeItemAdResAdapter : BaseRecyclerViewAdapter<Banner, AdapterHomeAdItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterHomeAdItemBinding {
        return AdapterHomeAdItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterHomeAdItemBinding>,
        banner: Banner?,
        position: Int
    ) {
        holder.binding?.run {
            // A null banner returns from bindItem before any view is touched, so the recycled
            // row's previous title and image stay visible.
            if (banner == null) {
                return
            }
            tvAdName.text = banner.title
            ivAdRes.loadImage(banner.imagePath)
        }
    }
}
