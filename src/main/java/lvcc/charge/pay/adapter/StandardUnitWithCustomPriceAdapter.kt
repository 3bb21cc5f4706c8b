/*
 * Shows a selectable list of price standard units and keeps the one selection in each unit's
 * isCheck flag. bindItem shows that flag as the row's selected state. setSelectedPosition rewrites
 * every flag and redraws the list, and selectedUnit reads the choice back.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterSelectTimeItemBinding

/**
 * The charging gears of a two-wheel pile (price standard units): each shows its price and what it
 * buys (paramView, e.g. "4小时"); one is selected (isCheck).
 */
class StandardUnitWithCustomPriceAdapter :
    BaseRecyclerViewAdapter<PriceStandardUnite, AdapterSelectTimeItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterSelectTimeItemBinding = AdapterSelectTimeItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSelectTimeItemBinding>,
        item: PriceStandardUnite?,
        position: Int
    ) {
        item ?: return
        val binding = holder.binding
        // The preformatted view strings are used first. Otherwise the row falls back to the raw
        // price, or to param followed by its unit name, so param 4 with unit 小时 gives "4小时".
        binding.tvAmount.text = item.priceView ?: item.price
        binding.tvUnit.text = item.priceUnitName
        binding.tvChargingCount.text = item.paramView ?: "${item.param}${item.paramUnitName ?: ""}"
        binding.llGearRoot.isSelected = item.isCheck
    }

    fun setSelectedPosition(position: Int) {
        // An out-of-range position, which is any position when the list is empty, changes nothing
        // and keeps the previous selection.
        if (position !in 0 until data.size) return
        data.forEachIndexed { index, unit -> unit.isCheck = index == position }
        notifyDataSetChanged()
    }

    fun selectedUnit(): PriceStandardUnite? = data.firstOrNull { it.isCheck }
}
