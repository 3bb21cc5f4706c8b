/*
 * Binds the available month card offers into rows titled by their 1-based position, each with the
 * area name, a hidden card number and a fixed purchase label.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterElectricCardBinding
import unnamed.hide

/**
 * 可办理的月卡：卡名与所属小区
 */
class ElectricCardAdapter : BaseRecyclerViewAdapter<MonthCardInfo, AdapterElectricCardBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterElectricCardBinding =
        AdapterElectricCardBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterElectricCardBinding>, item: MonthCardInfo?, position: Int) {
        item?.let {
            // The title numbers offers from 1, so position 0 shows 月卡包月套餐1.
            holder.binding.tvCardType.text = "月卡包月套餐${position + 1}"
            holder.binding.tvCardDesc.text = it.areaName
            // The card number view is hidden because these offers have not been bought yet.
            holder.binding.tvCardNo.hide()
            holder.binding.tvRenew.text = "购买"
        }
    }
}
