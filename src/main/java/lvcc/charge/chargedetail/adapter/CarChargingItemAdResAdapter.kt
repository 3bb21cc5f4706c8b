/*
 * Shows one advertising banner per row: its title as text and its image path loaded into the image
 * view through loadImageWithCache. When the list entry is null, the let block is skipped and the
 * recycled row keeps whatever it showed before.
 */
package lvcc.charge.chargedetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.chargedetail.databinding.AdapterCarChargingAdItemBinding
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithCache

class CarChargingItemAdResAdapter: BaseRecyclerViewAdapter<Banner,AdapterCarChargingAdItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterCarChargingAdItemBinding {
        return AdapterCarChargingAdItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterCarChargingAdItemBinding>, item: Banner?, position: Int) {
        val binding = holder.binding

        item?.let {

            binding.tvTitle.text = it.title

            binding.advImageView.loadImageWithCache(it.imagePath, false)

        }
    }
}
