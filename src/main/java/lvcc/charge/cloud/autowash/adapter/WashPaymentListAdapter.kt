/*
 * Lists payment options. Each row shows the option's name, its icon and its selected state, and
 * the divider is hidden under the last row.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.autowash.databinding.AdapterWashPaymentListBinding
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.PayOption
import unnamed.invisible
import unnamed.show

class WashPaymentListAdapter : BaseRecyclerViewAdapter<PayOption, AdapterWashPaymentListBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterWashPaymentListBinding {
        return AdapterWashPaymentListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterWashPaymentListBinding>,
        item: PayOption?,
        position: Int
    ) {
        val binding = holder.binding
        item?.let {
            binding.tvPayName.setText(it.payName)
            binding.ivPayIcon.setImageResource(it.payIcon)
            // The selected flag is mirrored onto the view's selected state, so a change in
            // selection shows only after the row is bound again.
            binding.ivPaySelect.setSelected(it.selected)
            val divider = binding.viewDivider
            // no divider below the last item
            if (position == data.size - 1) {
                divider.invisible()
            } else {
                divider.show()
            }
        }
    }
}
