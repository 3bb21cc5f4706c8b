/*
 * Shows a list of PayExtensionInfo items as rows. The base adapter gets each row's binding from
 * createBinding, then calls bindItem with that row's item, which copies two text fields into the
 * row.
 */
package lvcc.charge.cloud.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.databinding.AdapterSupportBankBinding
import lvcc.charge.cloud.common.model.PayExtensionInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

class SupportBankAdapter : BaseRecyclerViewAdapter<PayExtensionInfo, AdapterSupportBankBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterSupportBankBinding {
        // Passing false leaves attaching the row to the RecyclerView; the parent only supplies
        // layout params.
        return AdapterSupportBankBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSupportBankBinding>,
        info: PayExtensionInfo?,
        position: Int
    ) {
        // The item may be null, and the safe calls then set null text, which clears text left over
        // from a recycled row.
        holder.binding.bankName.text = info?.titleCopywrite
        holder.binding.reducePrice.text = info?.extensionCopywrite
    }
}
