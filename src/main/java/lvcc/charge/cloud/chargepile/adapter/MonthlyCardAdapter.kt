/*
 * Binds monthly card records into rows whose content comes from the position alone, not from the
 * item.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.ItemMonthlyCardSelectBinding
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

class MonthlyCardAdapter : BaseRecyclerViewAdapter<MonthCardInfo, ItemMonthlyCardSelectBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMonthlyCardSelectBinding {
        return ItemMonthlyCardSelectBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemMonthlyCardSelectBinding>,
        item: MonthCardInfo?,
        position: Int
    ) {

        with(holder.binding) {
            // The label is a fixed title plus the one-based position, so position 0 ends in 1 and
            // position 2 ends in 3.
            tvMonthlyName.setText("月卡包月套餐${position + 1}")
            // The select icon is cleared on every bind, so no row ever shows as selected.
            ivSelect.setSelected(false)
        }

    }

}
