/*
 * Supplies rows for a list of String items by inflating the two-wheel equity item layout, not
 * attached to the parent, for each view holder the base adapter creates. bindItem is called per
 * position with that holder and the item.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterTwoWheelEquityBinding
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

internal class TwoWheelEquityAdapter : BaseRecyclerViewAdapter<String, AdapterTwoWheelEquityBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterTwoWheelEquityBinding {
        return AdapterTwoWheelEquityBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterTwoWheelEquityBinding>,
        item: String?,
        position: Int
    ) {
        val binding = holder.binding
    }
}
