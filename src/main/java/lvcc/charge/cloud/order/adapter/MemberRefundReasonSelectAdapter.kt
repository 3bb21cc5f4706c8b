/*
 * Renders a single-choice list of refund reasons with radio icons, keeping the choice in each
 * RefundReason's isSelected flag rather than in the adapter. A row tap calls selectPosition, which
 * marks that item, clears all others and redraws the whole list. getSelectedReason then reads the
 * choice back from the data.
 */
package lvcc.charge.cloud.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterMemberSelectedRefundReasonBinding
import unnamed.RefundReason
import unnamed.setDebouncedClick

class MemberRefundReasonSelectAdapter :
    BaseRecyclerViewAdapter<RefundReason, AdapterMemberSelectedRefundReasonBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterMemberSelectedRefundReasonBinding {
        return AdapterMemberSelectedRefundReasonBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterMemberSelectedRefundReasonBinding>,
        item: RefundReason?,
        position: Int
    ) {
        val viewBinding = holder.binding
        item?.let {
            viewBinding.refundReason.text = it.reason
            if (it.isSelected) {
                viewBinding.imageState.setImageResource(mipmap.ic_radio_button_selected)

            } else {
                viewBinding.imageState.setImageResource(mipmap.ic_radio_button_unselected)
            }
        }
        // The listener captures the position at bind time, so it points at the right item only
        // while the list has not changed without a rebind.
        holder.itemView.setDebouncedClick {
            selectPosition(position)
        }
    }

    fun selectPosition(position: Int) {
        // Out-of-range positions change nothing, and on an empty list that covers every position.
        if (position in data.indices) {
            val selectedReason = data[position]
            selectedReason.isSelected = true

            // Clearing every other item keeps at most one flag set; for example, selecting index 2
            // in a three-item list leaves only index 2 true.
            data.filterIndexed { index, _ -> index != position }
                .forEach { it.isSelected = false }

            notifyDataSetChanged()

        } else {
            println("Invalid position: $position")
        }
    }


    fun getSelectedReason(): RefundReason? {
        // Returns the first item whose flag is set, or null when no reason has been chosen.
        return data.find { it.isSelected }
    }
}
