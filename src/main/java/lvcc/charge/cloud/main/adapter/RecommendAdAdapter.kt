/*
 * Shows each AdvertisementManageInfo as a single image row, loading advertisementImg with a
 * placeholder through the image-loader extension.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholder
import lvcc.charge.cloud.main.databinding.AdapterImageviewItemBinding

class RecommendAdAdapter : BaseRecyclerViewAdapter<AdvertisementManageInfo, AdapterImageviewItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterImageviewItemBinding =
        AdapterImageviewItemBinding.inflate(
            layoutInflater
        )

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterImageviewItemBinding>,
        bean: AdvertisementManageInfo?,
        position: Int
    ) {
        val binding = holder.binding
        binding.let {
            val image = it.ivImg
            // A null bean loads nothing, so the view keeps whatever image it last held.
            if (bean != null) {
                image.loadImageWithPlaceholder(bean.advertisementImg)
            }
        }
    }
}
