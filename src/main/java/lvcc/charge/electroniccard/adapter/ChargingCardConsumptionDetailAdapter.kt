/*
 * Turns each electronic charging card consumption record into one list row. bindItem compares the
 * record's consumptionType with the type codes of ChargingCardConsumptionDetailsType and fills
 * five things for the matching case: the amount, the amount's colour, a title, an icon and an
 * order line. A record whose type matches no listed code goes to a generic branch, which picks
 * sign and colour from the amount text and uses the record's own consumptionName as the title. The
 * base adapter holds the item list, read here through data, and calls createBinding and bindItem.
 * Whether a row shows its divider depends on the row's position in that list.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargingCardConsumptionDetailsType
import lvcc.charge.cloud.common.model.ElectronicCardConsumptionDetailInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterConsumptionDetailItemBinding
import unnamed.formatTimestamp
import unnamed.getColorValue
import unnamed.hide
import unnamed.replacePriceUnit
import unnamed.show

/**
 * Rows are reused by RecyclerView, so every type branch below writes the amount text and colour,
 * the title, the icon and the order line's visibility, and no visible field keeps a value from a
 * record bound earlier.
 */
class ChargingCardConsumptionDetailAdapter : BaseRecyclerViewAdapter<ElectronicCardConsumptionDetailInfo,
        AdapterConsumptionDetailItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterConsumptionDetailItemBinding {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return AdapterConsumptionDetailItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterConsumptionDetailItemBinding>,
        info: ElectronicCardConsumptionDetailInfo?,
        position: Int
    ) {
        // A null record skips the whole body, so none of the row's views are written for it.
        info?.run {
            val binding = holder.binding
            // The divider is hidden only under the last row. With three records, positions 0 and 1
            // show it and position 2 hides it. Both cases are set explicitly because a recycled
            // row may arrive in either state.
            binding.vItemLine.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            // The timestamp is rendered as year.month.day followed by a 24-hour hour:minute.
            binding.tvConsumptionTime.text = formatTimestamp(this.inTime, "yyyy.MM.dd HH:mm")
            // Built once for all branches. A null or empty orderNum reads "订单号：--"; otherwise the
            // number follows the "订单号：" (order number) label.
            val orderText = "订单号：${if (this.orderNum.isNullOrEmpty()) "--" else this.orderNum}"
            // A null amount becomes the empty string, so replacePriceUnit and startsWith below
            // always receive a non-null String.
            val value = this.value.orEmpty()
            // Each branch is chosen by comparing consumptionType with the type code of one
            // ChargingCardConsumptionDetailsType entry. A type that matches none of them goes to
            // the else branch.
            when (this.consumptionType) {
                // 购卡
                ChargingCardConsumptionDetailsType.TYPE_BUY_CARD.type -> {
                    // A "+" prefix appears only in branches that write it explicitly, as this one
                    // does. The other branches show replacePriceUnit's result unchanged.
                    binding.tvConsumptionAmount.text = "+${value.replacePriceUnit()}"
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.color_FF6010))
                    binding.tvConsumptionName.text = "购卡"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_consumption_purchase_card)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 电卡续费
                ChargingCardConsumptionDetailsType.TYPE_CARD_RENEW.type -> {
                    binding.tvConsumptionAmount.text = "+${value.replacePriceUnit()}"
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.color_FF6010))
                    binding.tvConsumptionName.text = "续费"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_consumption_purchase_card)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 充电扣费
                ChargingCardConsumptionDetailsType.TYPE_CHARGE_COST.type -> {
                    // No prefix is added here, so any sign shown comes from the amount text as
                    // replacePriceUnit returns it. It is paired with the text_color_FF151C26
                    // colour.
                    binding.tvConsumptionAmount.text = value.replacePriceUnit()
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                    binding.tvConsumptionName.text = "充电"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_consumption_charging)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 充电退款
                ChargingCardConsumptionDetailsType.TYPE_CHARGE_REFUND.type -> {
                    binding.tvConsumptionAmount.text = value.replacePriceUnit()
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                    binding.tvConsumptionName.text = "退款"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_purchase_card)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 充电退回
                ChargingCardConsumptionDetailsType.TYPE_CHARGE_RETURN.type -> {
                    binding.tvConsumptionAmount.text = "+${value.replacePriceUnit()}"
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.color_FF6010))
                    binding.tvConsumptionName.text = "充电退回"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_purchase_card)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 平台充值
                ChargingCardConsumptionDetailsType.TYPE_PLATFORM_ADD.type -> {
                    binding.tvConsumptionAmount.text = "+${value.replacePriceUnit()}"
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.color_FF6010))
                    binding.tvConsumptionName.text = "其他"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_platform_other)
                    binding.tvConsumptionOrder.text = orderText
                    // For platform top-ups the order text is filled but the line is hidden. The
                    // row then shows only the "其他" (other) title, the icon and the amount.
                    binding.tvConsumptionOrder.hide()
                }
                // 平台扣除
                ChargingCardConsumptionDetailsType.TYPE_PLATFORM_DEDUCTION.type -> {
                    binding.tvConsumptionAmount.text = value.replacePriceUnit()
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                    binding.tvConsumptionName.text = "其他"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_platform_other)
                    binding.tvConsumptionOrder.text = orderText
                    // Platform deductions match the top-up row except that there is no "+" prefix
                    // and the colour is text_color_FF151C26. The order line is hidden here too.
                    binding.tvConsumptionOrder.hide()
                }
                // 退款退回
                ChargingCardConsumptionDetailsType.TYPE_REFUND_FAILED_RETURN.type -> {
                    binding.tvConsumptionAmount.text = "+${value.replacePriceUnit()}"
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.color_FF6010))
                    binding.tvConsumptionName.text = "退款退回"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_purchase_card)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 取消退款
                ChargingCardConsumptionDetailsType.TYPE_CHANCEL_REFUND.type -> {
                    binding.tvConsumptionAmount.text = "+${value.replacePriceUnit()}"
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.color_FF6010))
                    binding.tvConsumptionName.text = "取消退款"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_consumption_purchase_card)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 退回账户余额
                ChargingCardConsumptionDetailsType.TYPE_RETURN_ACCOUNT.type -> {
                    binding.tvConsumptionAmount.text = value.replacePriceUnit()
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                    binding.tvConsumptionName.text = "退回账户余额"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_purchase_card)
                    // This type shows a fixed hint pointing to the wallet's account balance in
                    // place of an order number.
                    binding.tvConsumptionOrder.text = "可在”钱包-账户余额“查看"
                    binding.tvConsumptionOrder.show()
                }
                // 洗车
                ChargingCardConsumptionDetailsType.TYPE_WASH_ORDER.type -> {
                    binding.tvConsumptionAmount.text = value.replacePriceUnit()
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                    binding.tvConsumptionName.text = "洗车"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_wash_consumption_small)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 洗车退回
                ChargingCardConsumptionDetailsType.TYPE_WASH_ORDER_REFUND.type -> {
                    binding.tvConsumptionAmount.text = value.replacePriceUnit()
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.color_FF6010))
                    binding.tvConsumptionName.text = "洗车退回"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_consumption_charge_back)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                // 超时占用
                ChargingCardConsumptionDetailsType.TYPE_OVERTIME_OCCUPANCY.type -> {
                    binding.tvConsumptionAmount.text = value.replacePriceUnit()
                    binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                    binding.tvConsumptionName.text = "超时占用"
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_consumption_charging)
                    binding.tvConsumptionOrder.text = orderText
                    binding.tvConsumptionOrder.show()
                }
                else -> {
                    // For unknown types the leading character decides the styling. "-5" is shown
                    // as replacePriceUnit returns it, in text_color_FF151C26. "5", or an empty
                    // amount, gets a "+" prefix in color_FF6010.
                    if (value.startsWith("-")) {
                        binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                        binding.tvConsumptionAmount.text = value.replacePriceUnit()
                    } else {
                        binding.tvConsumptionAmount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.color_FF6010))
                        binding.tvConsumptionAmount.text = "+${value.replacePriceUnit()}"
                    }

                    // Without a name, the title falls back to "其他" (other) and the order line is
                    // hidden without its text being rewritten. With a name, the name becomes the
                    // title and the order line is filled and shown.
                    if (this.consumptionName.isNullOrEmpty()) {
                        binding.tvConsumptionName.text = "其他"
                        binding.tvConsumptionOrder.hide()
                    } else {
                        binding.tvConsumptionName.text = this.consumptionName
                        binding.tvConsumptionOrder.text = orderText
                        binding.tvConsumptionOrder.show()
                    }
                    // Set after the name check so both paths give unknown types the
                    // icon_platform_other icon.
                    binding.ivConsumptionIcon.setImageResource(R.mipmap.icon_platform_other)
                }
            }
        }
    }
}
