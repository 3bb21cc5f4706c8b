/*
 * Shows a list of SaveMoneyCardDetail entries, one row each: createBinding inflates the row and
 * bindItem copies key into detailKey and value into detailValue.
 */
package lvcc.charge.cloud.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterSaveMoneyCardDetailItemBinding

import unnamed.SaveMoneyCardDetail

class SaveMoneyCardDetailInfoAdapter :
    BaseRecyclerViewAdapter<SaveMoneyCardDetail, AdapterSaveMoneyCardDetailItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): AdapterSaveMoneyCardDetailItemBinding {
        return AdapterSaveMoneyCardDetailItemBinding
            .inflate(
                layoutInflater,
                parent,
                false
            )
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSaveMoneyCardDetailItemBinding>,
        item: SaveMoneyCardDetail?,
        position: Int
    ) {
        holder.binding.run {
            // For a null item neither text view is assigned.
            item?.run{
                detailKey.text = this.key
                detailValue.text = this.value
            }
        }
    }
}
