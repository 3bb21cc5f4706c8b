/*
 * Fills RecyclerView rows with recommended stations: the station name, distance,
 * electronic-content text and address come straight from each CustomNotResultRecommendDataInfo.
 * Each row's buy button hands its bound item to the callback registered through setOnBuyClick.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.custom.CustomNotResultRecommendDataInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterNotResultRecommendBatteryCarItemBinding
import unnamed.setDebouncedClick

class BatteryCarRecommendAdapter : BaseRecyclerViewAdapter<CustomNotResultRecommendDataInfo, AdapterNotResultRecommendBatteryCarItemBinding>() {

    /**
     * Stays null until setOnBuyClick is called; until then, buy taps are ignored.
     */
    private var onBuyClick: ((CustomNotResultRecommendDataInfo) -> Unit)? = null

    fun setOnBuyClick(listener: (CustomNotResultRecommendDataInfo) -> Unit) {
        onBuyClick = listener
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterNotResultRecommendBatteryCarItemBinding {
        return AdapterNotResultRecommendBatteryCarItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterNotResultRecommendBatteryCarItemBinding>,
        info: CustomNotResultRecommendDataInfo?,
        i: Int
    ) {
        val binding = holder.binding
        // A null item leaves the row's views as they were previously bound and registers no click
        // handler.
        info?.run {
            binding.tvStationName.text = stationName
            binding.tvDistance.text = distance
            binding.tvElectronicContent.text = electronicContent
            binding.tvAddress.text = address

            // The handler captures this bind's item, so a tap reports the entry currently shown in
            // the row.
            binding.tvBuyElectronicCard.setDebouncedClick {
                onBuyClick?.invoke(info)
            }
        }
    }
}
