/*
 * Fills the wallet's event list, with one row per advertisement entry showing its name and its
 * icon image. The icon is loaded from a URL with placeholders.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.AdvertisementList
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholders
import lvcc.charge.cloud.main.databinding.AdapterWalletChargingEventsItem1Binding

/**
 * @desc : 活动列表适配器
 */
class WalletChargingEventsAdapter: BaseRecyclerViewAdapter<AdvertisementList, AdapterWalletChargingEventsItem1Binding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterWalletChargingEventsItem1Binding = AdapterWalletChargingEventsItem1Binding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterWalletChargingEventsItem1Binding>,
        item: AdvertisementList?,
        position: Int
    ) {
        // A null entry skips binding, so neither the title nor the image is set for that row.
        item?.run {
            holder.binding.run {
                tvEventsTitle.text = advertisementName
                // iconUrl is handed straight to the placeholder-aware loader, which decides what
                // to show while loading or when the URL cannot be loaded.
                ivEventsImg.loadImageWithPlaceholders(iconUrl)
            }
        }
    }
}
