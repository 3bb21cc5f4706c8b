/*
 * Binds each RechargeOrderDetailInfo to one title and value row: createBinding inflates the row
 * binding, and bindItem fills its text and sets the value colour.
 */
package lvcc.charge.cloud.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.RechargeOrderDetailInfo
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterRechargeOrderDetailBinding
import unnamed.getColorValue

class RechargeOrderDetailAdapter :
    BaseRecyclerViewAdapter<RechargeOrderDetailInfo, AdapterRechargeOrderDetailBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRechargeOrderDetailBinding {
        // Passing false leaves attaching the row to the RecyclerView, which adds item views
        // itself.
        return AdapterRechargeOrderDetailBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterRechargeOrderDetailBinding>,
        info: RechargeOrderDetailInfo?,
        position: Int
    ) {
        with(holder.binding) {
            title.text = info?.title
            value.text = info?.value
            // When info is null or has no valueColorRes, the value falls back to the framework
            // 303133 text colour resolved through getColorValue.
            value.setTextColor(info?.valueColorRes ?: R.color.text_color_303133.getColorValue())
        }
    }
}
