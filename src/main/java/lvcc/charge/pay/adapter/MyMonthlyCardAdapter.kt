/*
 * Fills each row of a month-card list using the electric-card item layout: the area name as the
 * card type, the card number, the expiry date, and a fixed renew label.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterElectricCardBinding
import unnamed.formatMillis

/**
 * 我的月卡（续费）：卡号、到期时间
 */
class MyMonthlyCardAdapter : BaseRecyclerViewAdapter<MonthCardInfo, AdapterElectricCardBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterElectricCardBinding =
        AdapterElectricCardBinding.inflate(layoutInflater, parent, false)

    /**
     * A null item skips every assignment, so a recycled holder keeps showing whatever card it last
     * displayed.
     */
    override fun bindItem(holder: BaseBindViewHolder<AdapterElectricCardBinding>, item: MonthCardInfo?, position: Int) {
        item?.let {
            holder.binding.tvCardType.text = it.areaName
            holder.binding.tvCardNo.text = "卡号：${it.userCardId}"
            holder.binding.tvCardDesc.text = "到期时间：${formatMillis(it.endTime, "yyyy-MM-dd")}"
            holder.binding.tvRenew.text = "续费"
        }
    }
}
