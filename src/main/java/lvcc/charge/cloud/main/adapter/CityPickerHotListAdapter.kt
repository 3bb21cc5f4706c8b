/*
 * Binds hot cities to clickable text rows of a city picker and passes a tapped city to one
 * listener set through setOnItemClickListener.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterCityPickerHotInfoBinding
import unnamed.setDebouncedClick

class CityPickerHotListAdapter : BaseRecyclerViewAdapter<CityPickerInfo, AdapterCityPickerHotInfoBinding>() {

    /**
     * Stays null until setOnItemClickListener is called, and is shared by every row.
     */
    private var onItemClickListener2: ((CityPickerInfo) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterCityPickerHotInfoBinding {
        return AdapterCityPickerHotInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCityPickerHotInfoBinding>, item: CityPickerInfo?, pos: Int
    ) {
        val binding = holder.binding
        if (item == null) {
            binding.text.text = ""
        } else {
            binding.text.text = item.name

            binding.text.setDebouncedClick {
                // The listener is read at click time, not at bind time. A null listener makes the
                // tap do nothing, and a listener set later still receives the item captured for
                // this row.
                getOnItemClickListener2()?.invoke(item)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: ((CityPickerInfo) -> Unit)?) {
        this.onItemClickListener2 = onItemClickListener
    }

    fun getOnItemClickListener2(): ((CityPickerInfo) -> Unit)? {
        return onItemClickListener2
    }
}
