/*
 * Lists washing orders, showing each one's start time and licence number and marking the selected
 * order both through the row's selected state and through a tag icon.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.autowash.databinding.AdapterMoreWashingOrderBinding
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.WashingCarOrderInfo

class MoreWashingOrderAdapter : BaseRecyclerViewAdapter<WashingCarOrderInfo, AdapterMoreWashingOrderBinding>() {


    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterMoreWashingOrderBinding {
        return AdapterMoreWashingOrderBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterMoreWashingOrderBinding>,
        item: WashingCarOrderInfo?,
        position: Int
    ) {
        val binding = holder.binding
        // A null item is skipped entirely, so the row keeps its previous text and selection.
        item?.let {
            binding.tvTime.text = "开始时间：${it.washingStartTime}"
            binding.tvLicenseNumber.text = it.licenseNum
            // The selection drives two views together; for example, when isSelected is true the
            // layout is selected and the tag is VISIBLE, and when it is false the tag is GONE and
            // takes up no space.
            binding.itemLayout.isSelected = it.isSelected
            binding.ivWashingTag.visibility = if (it.isSelected) View.VISIBLE else View.GONE
        }
    }
}
