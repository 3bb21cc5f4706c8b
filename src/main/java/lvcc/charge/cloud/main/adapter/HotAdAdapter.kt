/*
 * Binds each advertisement record into an image-only list row: it fixes the image height and then
 * loads the record's advertisement image with a placeholder.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholder
import lvcc.charge.cloud.main.databinding.AdapterImageviewItemBinding
import unnamed.DimenUtils

class HotAdAdapter : BaseRecyclerViewAdapter<AdvertisementManageInfo, AdapterImageviewItemBinding>() {

    override fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): AdapterImageviewItemBinding {
        return AdapterImageviewItemBinding.inflate(layoutInflater)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterImageviewItemBinding>, info: AdvertisementManageInfo?, position: Int) {
        val binding = holder.binding
        // A null record skips both steps, so the height and image are set only for non-null
        // records.
        info?.also {
            binding.ivImg.apply {
                // The height is fixed at 90.5 via DimenUtils.dp, so every ad row has the same
                // height whatever the source image size.
                layoutParams.height = DimenUtils.dp(90.5f)
                loadImageWithPlaceholder( it.advertisementImg)
            }
        }
    }


}
