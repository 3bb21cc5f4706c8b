/*
 * Fills a grid of AdvertisementList entries. Only each entry's iconUrl is bound, loaded into the
 * row image through loadImageMatchParentWidth.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import lvcc.charge.cloud.common.model.AdvertisementList
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageMatchParentWidth
import lvcc.charge.cloud.main.databinding.AdapterGridImageBinding

class GridImageAdapter : BaseRecyclerViewAdapter<AdvertisementList, AdapterGridImageBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterGridImageBinding {
        return AdapterGridImageBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterGridImageBinding>,
        item: AdvertisementList?,
        position: Int
    ) {
        holder.binding?.run {
            // A null item skips loading, so a recycled row keeps whatever image it last showed.
            item?.let {
                val ivBg: ImageView = this.ivBg
                ivBg.loadImageMatchParentWidth(url = it.iconUrl)
            }
        }
    }
}
