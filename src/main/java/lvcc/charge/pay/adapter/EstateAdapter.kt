/*
 * Binds nearby estates into rows showing name, address and a status label.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.EstateInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterEstateBinding

/**
 * 周边月卡小区：名称、地址和是否可办
 */
class EstateAdapter : BaseRecyclerViewAdapter<EstateInfo, AdapterEstateBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterEstateBinding =
        AdapterEstateBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterEstateBinding>, item: EstateInfo?, position: Int) {
        item?.let {
            holder.binding.tvEstateName.text = it.estateName
            holder.binding.tvEstateAddress.text = it.estateAddress
            // A forSale value of true shows 可办理 and false shows 已售罄, so each bind sets the label
            // in both cases.
            holder.binding.tvCardStatus.text = if (it.forSale) "可办理" else "已售罄"
        }
    }
}
