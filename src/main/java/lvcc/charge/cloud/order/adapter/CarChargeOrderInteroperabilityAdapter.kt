/*
 * Binds third-party platform charge orders into RecyclerView rows. The base adapter calls
 * createBinding to inflate a row and bindItem to fill it from one ChargeOrderThirdPlatformInfo.
 * bindItem first resets the shadow and hides the stop-charge card. For a non-null item it then
 * maps the status code to a label and colors, maps the pay way to a label and icon, and formats
 * time, amount, duration and energy. The stop-charge card is shown only for status 2, and a tap on
 * it reports the row position through itemClickListener.
 */
package lvcc.charge.cloud.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.order.databinding.AdapterChargeOrderInteroperabilityBinding

import unnamed.ColorUtils
import unnamed.Logger
import unnamed.TextRange
import unnamed.applySpan
import unnamed.formatMillis
import unnamed.formatDecimal
import unnamed.formatDuration
import unnamed.formatMoney
import unnamed.gone
import unnamed.setOnClickWithDelay
import unnamed.setDrawable
import unnamed.setShadow
import unnamed.visible

class CarChargeOrderInteroperabilityAdapter :
    BaseRecyclerViewAdapter<ChargeOrderThirdPlatformInfo, AdapterChargeOrderInteroperabilityBinding>() {

    /**
     * Tag passed to Logger.d when each item's JSON is logged during binding.
     */
    private val logTag: String = "CarChargeOrderInteroperabilityAdapter"

    /**
     * Set by the owner to react to the stop-charge card; it receives the position captured when
     * the row was bound.
     */
    var itemClickListener: ((position: Int) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): AdapterChargeOrderInteroperabilityBinding {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return AdapterChargeOrderInteroperabilityBinding
            .inflate(
                layoutInflater,
                parent,
                false
            )
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargeOrderInteroperabilityBinding>,
        item: ChargeOrderThirdPlatformInfo?,
        position: Int
    ) {
        holder.binding.run {
            setShadow(
                orderItemRootLayout,
                ColorUtils.getColor(R.color.white),
                10,
                ColorUtils.getColor(R.color.shadow_10000000)
            )
            // Hidden on every bind so a recycled row that last showed a charging order does not
            // keep the card visible.
            stopChargeCard.gone()
            stopChargeCard.setOnClickWithDelay(action = {
                itemClickListener?.invoke(position)
            })
            item?.run {
                Logger.d("item绑定数据:${this.toJson()}", tag = logTag)
                chargeDeviceName.text = this.equipmentName ?: "--"
                chargeGunNo.visible()
                chargeGunNo.text = this.connectorName ?: "--"
                // Status codes: 0 unpaid, 1 paid but not charging, 2 charging, 3 finished, 4 ended
                // abnormally; any other value falls to the unknown-status label.
                when (item.status) {
                    0 -> {
                        chargeStatus.text = "未付款"
                        chargeStatus.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.text_color_333333))
                        chargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_909499_stroke)
                    }

                    1 -> {
                        chargeStatus.text = "付款未充电"
                        chargeStatus.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                        chargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_30bf62)
                    }

                    2 -> {
                        chargeStatus.text = "充电中"
                        chargeStatus.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.line_color_FFAA00))
                        chargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_ffaa00)
                        // This is the only branch that shows the card hidden above, so only
                        // charging rows can fire itemClickListener.
                        stopChargeCard.visible()
                    }

                    3 -> {
                        chargeStatus.text = "充电结束"
                        chargeStatus.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                        chargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_30bf62)
                    }

                    4 -> {
                        chargeStatus.text = "异常结束"
                        chargeStatus.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C))
                        chargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_ff2c2c)
                    }

                    else -> {
                        chargeStatus.text = "未知状态"
                        chargeStatus.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.text_color_333333))
                        chargeStatus.setBackgroundResource(R.drawable.radius_12dp_color_909499_stroke)
                    }
                }

                // Made visible before the switch because the else branch hides it; without this
                // reset, a recycled row that once had an unknown pay way would stay hidden.
                chargePayType.visible()
                when (item.payWay) {
                    6 -> {
                        chargePayType.text = "微信支付"
                        chargePayType.setDrawable(R.mipmap.ic_wechat_pay)
                    }

                    7 -> {
                        chargePayType.text = "支付宝支付"
                        chargePayType.setDrawable(R.mipmap.pay_alipay_icon)
                    }

                    else -> {
                        chargePayType.gone()
                    }
                }
                chargeTime.text = formatMillis(inTime, "yyyy.MM.dd HH:mm:ss")
                // Charging rows show totalMoney and all other states show originalTotalMoney; a
                // null result becomes "0.00" before formatting.
                val payAmount =
                    (if (item.status == 2) totalMoney else originalTotalMoney) ?: "0.00"
                val payAmountFormat = payAmount.formatMoney()
                val chargePayAmountStr = "${payAmountFormat}元"
                // The span covers only the unit suffix: if formatMoney returns "12.50", the string
                // "12.50元" gets the span from index 5 to 6.
                chargePayAmount.text = chargePayAmountStr.applySpan(
                    range = TextRange(
                        start = payAmountFormat.length,
                        end = chargePayAmountStr.length
                    )
                )
                // actualTimeSeconds is in milliseconds; values under one second count as 0
                val realTimeStr =
                    formatDuration((actualTimeSeconds?.toLongOrNull() ?: 0L).takeIf { it >= 1000L }?.div(1000) ?: 0L)
                // Example: "95000" is at least 1000, so 95 seconds reach formatDuration; "500", a
                // non-numeric string or null all give 0.
                chargeRealTime.text = realTimeStr
                val electricQuantity = actualElectricQuantity
                // Null, blank or exactly "0" show a bare "0"; any other string, such as "0.0",
                // goes through formatDecimal with 3 as its argument.
                val realBattery = if (electricQuantity.isNullOrBlank() || electricQuantity == "0") "0" else electricQuantity.formatDecimal(3)
                val chargeRealBatteryStr = "${realBattery}度 (kW·h)"
                chargeRealBattery.text =
                    chargeRealBatteryStr.applySpan(range = TextRange(start = realBattery.length, end = chargeRealBatteryStr.length))
            }
        }
    }
}
