/*
 * Binds each reserved-charging time slot to a two-column row, with the slot's start–end range as
 * the key and its power in kW as the value.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ConfigDetail
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterOrderedChargeItemBinding
import unnamed.StringUtils2

/**
 * 预约充电时段：每行一个时段及其充电功率
 */
class OrderedChargeInfoAdapter : BaseRecyclerViewAdapter<ConfigDetail, AdapterOrderedChargeItemBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterOrderedChargeItemBinding =
        AdapterOrderedChargeItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterOrderedChargeItemBinding>, item: ConfigDetail?, position: Int) {
        item?.let {
            // Missing times become empty strings, so a slot with only a start of 08:00 shows
            // "08:00-". A null power is passed to formatNumber as 0.
            holder.binding.tvGearKey.text = "${it.startTime.orEmpty()}-${it.endTime.orEmpty()}"
            holder.binding.tvGearValue.text = "${StringUtils2.formatNumber(it.power ?: 0)}kW"
        }
    }
}
