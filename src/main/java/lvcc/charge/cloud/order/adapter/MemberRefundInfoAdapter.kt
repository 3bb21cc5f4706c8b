/*
 * Shows refund details as key and value text pairs, one pair per row: createBinding inflates the
 * row and bindItem copies titleKey and titleValue into the two text views.
 */
package lvcc.charge.cloud.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.custom.MemberRefundDetailMap
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterMemberRefundInfoItemBinding

class MemberRefundInfoAdapter:BaseRecyclerViewAdapter<MemberRefundDetailMap,AdapterMemberRefundInfoItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterMemberRefundInfoItemBinding {
        return AdapterMemberRefundInfoItemBinding.inflate(layoutInflater,parent,false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterMemberRefundInfoItemBinding>,
        item: MemberRefundDetailMap?,
        position: Int
    ) {
        val viewBinding = holder.binding
        // A null item leaves the recycled row's earlier text in place, since nothing is cleared.
        item?.let {
            viewBinding.refundInfoKey.text = it.titleKey
            viewBinding.refundInfoValue.text = it.titleValue
        }

    }
}
