/*
 * Binds each payment option row of a RecyclerView: name, icon, selection mark and divider. Row
 * state comes only from the CustomPayInfo item, so changing the chosen option means updating the
 * items and rebinding.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterPaymentItemBinding
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

class CustomOtherPaymentAdapter : BaseRecyclerViewAdapter<CustomPayInfo, AdapterPaymentItemBinding>() {


    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterPaymentItemBinding {
        return AdapterPaymentItemBinding.inflate(layoutInflater, parent, false)
    }


    override fun bindItem(holder: BaseBindViewHolder<AdapterPaymentItemBinding>, element: CustomPayInfo?, position: Int) {

        val holderItemBinding = holder.binding

        holderItemBinding.tvPaymentName.text = element?.payName
        holderItemBinding.ivPaymentIcon.setImageResource(element?.iconImgName ?: -1)

        // A null element or null checked flag shows the row unselected. The mark uses isSelected,
        // not a checked state.
        holderItemBinding.checkboxPay.isSelected = element?.checked ?: false
        // The divider is hidden only when position equals itemCount - 1. With 3 rows, positions 0
        // and 1 show it and 2 does not.
        holderItemBinding.viewLine.visibility = if ((position == (itemCount - 1)).not()) View.VISIBLE else View.GONE

    }


}
