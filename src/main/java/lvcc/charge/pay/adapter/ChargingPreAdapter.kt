/*
 * Shows the prepayment gears for a car pile, with one selectable at a time through each gear's
 * isCheck flag. The selected position and price are derived from those flags each time, not kept
 * in a separate index.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterChargingPreBinding
import unnamed.getDrawableResource

/**
 * 车桩预付款档位：一次选中一项，选中状态记在档位的 isCheck 上
 */
class ChargingPreAdapter : BaseRecyclerViewAdapter<PriceStandardUnite, AdapterChargingPreBinding>() {

    /** -1 when no gear is checked. */
    fun getSelectedPosition(): Int = data.indexOfFirst { it.isCheck }

    fun setSelectedPosition(position: Int) {
        // Rewrites every flag, so at most one gear is checked. A position outside the list clears
        // them all.
        data.forEachIndexed { index, item -> item.isCheck = index == position }
        notifyDataSetChanged()
    }

    /** The checked gear's price, "" when none is checked. */
    fun getSelectedPrice(): String = getItem(getSelectedPosition())?.price ?: ""

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterChargingPreBinding =
        AdapterChargingPreBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterChargingPreBinding>, item: PriceStandardUnite?, position: Int) {
        item?.let {
            // Shows priceView when present and otherwise the raw price.
            holder.binding.tvPrePrice.text = it.priceView ?: it.price
            holder.binding.tvPrePriceUnit.text = it.priceUnitName
            // The checked gear gets the outlined theme border, and all others get the plain white
            // background, so both states are reset on recycling.
            holder.binding.rootDuplicate.background = getDrawableResource(
                if (it.isCheck) R.drawable.storke_line_1dp_radius_10dp_apptheme else R.drawable.shape_ffffff_radius10
            )
        }
    }
}
