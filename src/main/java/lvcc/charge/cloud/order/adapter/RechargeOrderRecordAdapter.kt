/*
 * Renders each RechargeOrderListBean as a recharge or payment record card. bindItem maps the
 * bean's numeric codes to text through getRechargeTypeLabel, getPayWayName and getOrderTypeLabel.
 * It then passes the order-type label to applyStateStyle, so the status badge reads as that label
 * plus an outcome. Detail taps report the bean's orderNum through orderNumListener, and taps on
 * the recharge-again button go to PayServiceProvider.payWithLogin.
 */
package lvcc.charge.cloud.order.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.RechargeOrderListBean
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterRechargeOrderRecordBinding
import unnamed.formatDecimal
import unnamed.formatLongTime
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick

class RechargeOrderRecordAdapter :
    BaseRecyclerViewAdapter<RechargeOrderListBean, AdapterRechargeOrderRecordBinding>() {

    /**
     * Receives the tapped row's order number, which is null when the bean or its orderNum is null;
     * if this is left null, detail taps do nothing.
     */
    var orderNumListener : ((String?) -> Unit) ? = null
    
    /**
     * 获取PayWay对应的名称
     */
    fun getPayWayName(payWay: Int?): String {
        // Any code other than the seven listed, and null, maps to the remit service balance name.
        return when (payWay) {
            4 -> R.string.pay_way_balance.getStringResource()
            5 -> R.string.pay_way_month_card.getStringResource()
            6 -> R.string.pay_way_wx.getStringResource()
            7 -> R.string.pay_way_alipay.getStringResource()
            16 -> R.string.pay_way_yi.getStringResource()
            19 -> R.string.pay_way_icbc.getStringResource()
            20 -> R.string.pay_way_remit_pay.getStringResource()
            else -> R.string.pay_way_remit_service_balance.getStringResource()
        }
    }

    /**
     * 获取充值类型
     */
    fun getRechargeTypeLabel(payWay: Int?): String {
        // bindItem calls this with the bean's type rather than its payWay; any unlisted code or
        // null yields the buy-card label.
        return when (payWay) {
            1 -> R.string.recharge_type_balance.getStringResource()
            2 -> R.string.recharge_type_proxy.getStringResource()
            6 -> R.string.recharge_type_battery_swap.getStringResource()
            7 -> R.string.recharge_type_battery_deposit.getStringResource()
            8 -> R.string.recharge_type_battery.getStringResource()
            else -> R.string.recharge_type_buy_card.getStringResource()
        }
    }

    fun getOrderTypeLabel(payType: Int?): String {
        // Types 1 and 2 count as recharge orders and everything else, null included, as payment;
        // for example, type 6 reads as a payment here while getRechargeTypeLabel calls it battery
        // swap.
        return when (payType) {
            1,2 -> R.string.recharge_order_recharge.getStringResource()
            else -> R.string.recharge_order_pay.getStringResource()
        }
    }
    
    /**
     * 设置状态样式
     * @param statusText 状态TextView
     * @param status 状态码：1:失败，2:成功，3:已退款，其他:未支付
     */
    @SuppressLint("SetTextI18n")
    fun applyStateStyle(statusText: TextView, status: Int?, typeLabel: String) {
        // Only statuses 2 and 3 get the green success styling; 1 and any other value, null
        // included, use the red colour and fail background, and differ only in the suffix text.
        when (status) {
            1 -> {
                statusText.text = typeLabel + R.string.recharge_order_state_fail.getStringResource()
                statusText.setTextColor(R.color.color_FF4040.getColorValue())
                statusText.setBackgroundResource(R.drawable.recharge_order_recharge_fail)
            }
            2 -> {
                statusText.text = typeLabel + R.string.recharge_order_state_success.getStringResource()
                statusText.setTextColor(R.color.color_30bf62.getColorValue())
                statusText.setBackgroundResource(R.drawable.recharge_order_recharge_success)
            }
            3 -> {
                statusText.text = typeLabel + R.string.recharge_order_state_refunded.getStringResource()
                statusText.setTextColor(R.color.color_30bf62.getColorValue())
                statusText.setBackgroundResource(R.drawable.recharge_order_recharge_success)
            }
            else -> {
                statusText.text = typeLabel + R.string.recharge_order_state_un_pay.getStringResource()
                statusText.setTextColor(R.color.color_FF4040.getColorValue())
                statusText.setBackgroundResource(R.drawable.recharge_order_recharge_fail)
            }
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRechargeOrderRecordBinding {
        return AdapterRechargeOrderRecordBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterRechargeOrderRecordBinding>,
        bean: RechargeOrderListBean?,
        position: Int
    ) {
        with(holder.binding) {
            // The same bean.type also drives the order-type label below, which the status badge
            // and the time title both use.
            rechargeType.text = getRechargeTypeLabel(bean?.type)
            payType.text = getPayWayName(bean?.payWay)

            val typeLabel = getOrderTypeLabel(bean?.type)

            // 状态
            applyStateStyle(status, bean?.status, typeLabel)

            // 金额
            amount.text = String.format(
                R.string.recharge_order_rmb.getStringResource(),
                (bean?.payPrice ?: 0.0).toString().formatDecimal(2)
            )

            // 状态为失败时使用弱化颜色
            val amountColor = if (bean?.status == 1) {
                // Only status 1 gets the tint colour; every other status, unpaid included, leaves
                // the amount green.
                FrameworkR.color.text_color_tint_909499.getColorValue()
            } else {
                R.color.color_30bf62.getColorValue()
            }
            amount.setTextColor(amountColor)

            // The time title is a format string filled with the order-type label, so recharge rows
            // and payment rows name their time differently.
            inTimeTi.text = String.format(R.string.recharge_order_type_time.getStringResource(), typeLabel)
            // formatLongTime is an extension on the possibly null inTime, so a null bean still
            // reaches it.
            inTime.text = bean?.inTime.formatLongTime("yyyy-MM-dd HH:mm:ss")

            // 隐藏再次充值按钮
            rechargeAgain.hide()

            // The lambda reads orderNumListener at tap time, so a listener set after binding still
            // receives clicks.
            rechargeDetail.setDebouncedClick {
                orderNumListener?.invoke(bean?.orderNum)
            }

            rechargeAgain.setDebouncedClick {
                PayServiceProvider.payWithLogin()
            }
        }
    }
}
