/*
 * Shows static refund notice entries in a recycler list, filling each row's title and subtitle
 * text from an ItemStaticRes.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterRefundNoticeItemBinding

class RefundNoticeExplainAdapter:BaseRecyclerViewAdapter<ItemStaticRes,AdapterRefundNoticeItemBinding>() {


    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRefundNoticeItemBinding {
        return AdapterRefundNoticeItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterRefundNoticeItemBinding>,
        res: ItemStaticRes?,
        position: Int
    ) {
        // A null entry leaves the row's text as the recycled view last had it.
        res?.run {
            holder.binding.tvContent.text = res.itemTitle
            holder.binding.tvChildContent.text = res.itemSubTitle
        }
    }

}
