/*
 * Fills one row per charging port: name, fast or slow type, status label, current price, maximum
 * power in kW, a pre-discount price when discounted, and a charge-level block only while charging.
 */
package lvcc.charge.chargedetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.chargedetail.databinding.AdapterPortListItemBinding
import lvcc.charge.chargedetail.ext.PortTextStyleEnum
import lvcc.charge.cloud.common.model.CarPortDetailInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.gone
import unnamed.visible

/** 电站终端（枪）列表 */
class PortListAdapter : BaseRecyclerViewAdapter<CarPortDetailInfo, AdapterPortListItemBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterPortListItemBinding =
        AdapterPortListItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterPortListItemBinding>, item: CarPortDetailInfo?, position: Int) {
        // A null item returns before any view is touched, so that row keeps whatever it showed
        // when last bound.
        val port = item ?: return
        holder.binding.run {
            tvPortName.text = port.name
            // 1-直流(快充) 2-交流(慢充)
            tvPortFastOrSlow.text = if (port.electricType == 1) "快" else "慢"
            // Only the three enum statuses get their own labels; any other status value shows 离线.
            tvChargeStatusName.text = when (port.status) {
                PortTextStyleEnum.LEISURE.status -> "空闲"
                PortTextStyleEnum.ALREADY_OCCUPY.status -> "占用"
                PortTextStyleEnum.RECHARGING.status -> "充电中"
                else -> "离线"
            }
            tvCurrentPrice.text = port.chargePriceString
            // Watts become kW: 7500 gives 7.5 and 7000 gives 7. For 120000, stripTrailingZeros
            // yields 1.2E+2, which toPlainString writes as 120. Dividing by 1000 always
            // terminates, so divide does not throw. A null maxWatt shows --.
            tvMaxPower.text = port.maxWatt?.let { "${it.divide(java.math.BigDecimal(1000)).stripTrailingZeros().toPlainString()}kW" } ?: "--"
            if (port.discountFlag == 1) {
                tvOriginalPrice.visible()
                tvOriginalPrice.text = port.beforeDiscountPrice
            } else {
                tvOriginalPrice.gone()
            }
            if (port.status == PortTextStyleEnum.RECHARGING.status && port.soc != null) {
                llChargeSoc.visible()
                tvSocCount.text = "${port.soc}%"
                tvRemainChargingTime.text = port.remainChargingTime?.let { "剩余${it}分钟" }
            } else {
                llChargeSoc.gone()
            }
        }
    }
}
