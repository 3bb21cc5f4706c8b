/*
 * Shows each city's name in a single text view and reports taps through the base adapter's
 * item-click listener, passing the tapped view and the bound position.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterCityPickerItemInfoBinding
import unnamed.setDebouncedClick

class CityPickerItemInfoAdapter : BaseRecyclerViewAdapter<CityPickerInfo, AdapterCityPickerItemInfoBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterCityPickerItemInfoBinding {
        return AdapterCityPickerItemInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterCityPickerItemInfoBinding>, info: CityPickerInfo?, position: Int) {
        val binding = holder.binding
        // A null item leaves the recycled text unchanged, but the click handler below is still
        // bound.
        info?.let {
            binding.tvCityName.text = it.name
        }
        binding.tvCityName.setDebouncedClick {
            // The position is captured at bind time, so it can be stale if items move without this
            // holder being rebound.
            getOnItemClickListener()?.invoke(binding.tvCityName, position)
        }
    }
}
