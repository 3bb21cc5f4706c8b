/*
 * Lists city search results by name in a single text view and reports taps through the base
 * adapter's item-click listener, passing the view and the adapter position.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterCityPickerSearchItemInfoBinding
import unnamed.setDebouncedClick

class CityPickerSearchItemInfoAdapter : BaseRecyclerViewAdapter<CityPickerInfo, AdapterCityPickerSearchItemInfoBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterCityPickerSearchItemInfoBinding {
        return AdapterCityPickerSearchItemInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterCityPickerSearchItemInfoBinding>, item: CityPickerInfo?, position: Int) {
        val binding = holder.binding
        // With a null item the previous text remains on the recycled view.
        item?.let {
            binding.text.text = it.name
        }
        binding.text.setDebouncedClick {
            // The position is captured when the row is bound, not looked up again when it is
            // clicked.
            getOnItemClickListener()?.invoke(binding.text, position)
        }
    }
}
