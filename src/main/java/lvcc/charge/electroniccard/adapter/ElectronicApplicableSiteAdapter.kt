/*
 * Shows one applicable site per list row, with its estate name and address, and a divider under
 * every row except the last. The base adapter holds the list, read here through data.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.UniversalCommunity
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterElectronicApplicableSiteBinding
import unnamed.hide
import unnamed.show

class ElectronicApplicableSiteAdapter : BaseRecyclerViewAdapter<UniversalCommunity, AdapterElectronicApplicableSiteBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterElectronicApplicableSiteBinding {
        return AdapterElectronicApplicableSiteBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterElectronicApplicableSiteBinding>,
        community: UniversalCommunity?,
        position: Int
    ) {
        val binding = holder.binding
        if(null != community){
            // A null estateName or address shows "未完善" (not filled in) instead. A null community
            // leaves both texts unchanged.
            binding.tvEstateName.text = community.estateName ?: "未完善"
            binding.tvAddress.text = community.address ?: "未完善"
        }
        // With two sites, position 0 shows the divider and position 1 hides it.
        if(position == data.size - 1){
            binding.vItemLine.hide()
        }else{
            binding.vItemLine.show()
        }
    }
}
