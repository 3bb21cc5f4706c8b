/*
 * Shows agreement history entries as a list of titled rows and passes a tapped entry to one
 * listener set through setOnItemClick. The base adapter builds each row with createBinding and
 * fills it with bindItem. The last-row check compares the position with the size of the base
 * class's data list.
 */
package lvcc.charge.cloud.web.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.AgreementHistoryInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.web.databinding.AdapterAgreementHistoryItemBinding
import unnamed.gone
import unnamed.visible

class AgreementHistoryAdapter : BaseRecyclerViewAdapter<AgreementHistoryInfo, AdapterAgreementHistoryItemBinding>() {

    /**
     * Stays null until setOnItemClick is called, and then taps on rows do nothing.
     */
    private var onItemClick: ((AgreementHistoryInfo) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterAgreementHistoryItemBinding {
        return AdapterAgreementHistoryItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterAgreementHistoryItemBinding>,
        info: AgreementHistoryInfo?,
        i: Int
    ) {
        if (info == null) return
        val binding = holder.binding
        binding.tvHistoryTitle.text = info.title
        // No divider below the last item
        if (i == data.size - 1) {
            binding.vDivider.gone()
        } else {
            // Rows are recycled, so a view that was once the last row must have its divider shown
            // again when it is bound to another position.
            binding.vDivider.visible()
        }
        holder.itemView.setOnClickListener {
            // The listener is read when the tap happens, not when the row is bound, so a listener
            // set after binding still receives taps.
            onItemClick?.invoke(info)
        }
    }

    fun setOnItemClick(listener: ((AgreementHistoryInfo) -> Unit)?) {
        onItemClick = listener
    }
}
