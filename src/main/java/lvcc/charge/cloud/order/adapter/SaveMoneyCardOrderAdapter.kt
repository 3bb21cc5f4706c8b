/*
 * Binds savings-card purchase orders into RecyclerView rows and reports button taps through three
 * optional listeners. bindItem fills in the name, pay way, purchase time and amount, then hides
 * both action buttons. The order status then picks the status text, its color and which button to
 * show: after-sale for paid orders, refund detail for the three refund states. The look-detail
 * entry is wired on every non-null row. Two private helpers turn the pay-way code and the
 * timestamps into display text.
 */
package lvcc.charge.cloud.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.SaveMoneyCardOrderStatus
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterSaveMoneyCardOrderItemBinding

import unnamed.ColorUtils
import unnamed.formatDecimal
import unnamed.formatTimestamp
import unnamed.gone
import unnamed.setOnClickWithDelay
import unnamed.visible

class SaveMoneyCardOrderAdapter :
    BaseRecyclerViewAdapter<SaveMoneyCardOrderInfo, AdapterSaveMoneyCardOrderItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): AdapterSaveMoneyCardOrderItemBinding = AdapterSaveMoneyCardOrderItemBinding.inflate(
        layoutInflater,
        parent,
        false
    )

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSaveMoneyCardOrderItemBinding>,
        item: SaveMoneyCardOrderInfo?,
        position: Int
    ) {
        // A null item returns before any view is touched.
        if (item == null) {
            return
        }
        holder.binding.run {
            cardName.text = item.cardName.orEmpty()
            val payWayStr = "支付方式：${getPayWayName(item.payWay)}"
            payTypeValue.text = payWayStr
            // formatBuyTime chooses between inTime and payTime by status and falls back to "--".
            val buyTimeStr = "购买时间：${formatBuyTime(item)}"
            orderTimeValue.text = buyTimeStr
            val buyAmount = item.payAmount.formatDecimal()
            orderAmount.text = buyAmount

            // 先处理按钮显示
            refundDetailButton.gone()
            afterSaleButton.gone()

            // 再处理支付状态及按钮显示逻辑
            when (item.status) {
                // Status is compared with the SaveMoneyCardOrderStatus codes; each branch shows at
                // most one of the two buttons hidden above, so a recycled row cannot keep a button
                // from its previous status.
                SaveMoneyCardOrderStatus.UNPAID.code -> { //待支付
                    payStateText.text = ColorUtils.getString(R.string.str_payment_ing)
                    payStateText.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C))
                }

                SaveMoneyCardOrderStatus.PAID.code -> { //支付成功
                    payStateText.text = ColorUtils.getString(R.string.str_payment_success)
                    payStateText.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                    // 显示售后按钮
                    afterSaleButton.visible()
                    // The lambda reads afterSaleListener when tapped, not at bind time, so a
                    // listener assigned after binding still receives the item.
                    afterSaleButton.run {
                        // Only the after-sale button goes through setOnClickWithDelay with 2000
                        // ms. The other buttons use its default delay.
                        setOnClickWithDelay(2000L, action = {
                            afterSaleListener?.invoke(item)
                        })
                    }
                }

                // The three refund states share the same refund-detail button and listener and
                // differ only in text and color.
                SaveMoneyCardOrderStatus.REFUNDING.code -> { //退款中
                    payStateText.text = ColorUtils.getString(R.string.str_refund_ing)
                    payStateText.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.line_color_FFAA00))
                    refundDetailButton.visible()
                    refundDetailButton.run {
                        setOnClickWithDelay(action = {
                            refundDetailListener?.invoke(item)
                        })
                    }
                }

                SaveMoneyCardOrderStatus.REFUNDED.code -> { //已退款
                    payStateText.text = ColorUtils.getString(R.string.str_refunded_success)
                    payStateText.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.text_color_tint_909399))
                    refundDetailButton.visible()
                    refundDetailButton.run {
                        setOnClickWithDelay(action = {
                            refundDetailListener?.invoke(item)
                        })
                    }
                }

                SaveMoneyCardOrderStatus.REFUND_FAILED.code -> { //退款失败
                    payStateText.text = ColorUtils.getString(R.string.str_refund_failure)
                    payStateText.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C))
                    refundDetailButton.visible()
                    refundDetailButton.run {
                        setOnClickWithDelay(action = {
                            refundDetailListener?.invoke(item)
                        })
                    }
                }

                else -> payStateText.text = ""
            }
            // 查看详情
            lookDetail.run {
                // Look-detail is wired for every non-null item, whatever its status.
                setOnClickWithDelay(action = {
                    lookDetailListener?.invoke(item)
                })
            }
        }
    }

    /**
     * Listeners are plain nullable fields; with none set, taps do nothing.
     */
    var lookDetailListener: ((item: SaveMoneyCardOrderInfo) -> Unit)? = null

    var refundDetailListener: ((item: SaveMoneyCardOrderInfo) -> Unit)? = null

    var afterSaleListener: ((item: SaveMoneyCardOrderInfo) -> Unit)? = null

    /**
     * 格式化购买时间（状态为 0 时用 inTime，否则用支付时间）
     */
    private fun formatBuyTime(item: SaveMoneyCardOrderInfo): String {
        // Status 0 uses inTime and any other status uses payTime; for example, status 1 with
        // payTime null or 0 yields "--", and otherwise formatTimestamp gets the value as a decimal
        // string.
        val timestamp = if (item.status == 0) item.inTime else item.payTime
        return if (timestamp != null && timestamp > 0L) formatTimestamp(timestamp.toString()) else "--"
    }

    /**
     * 转换支付方式（数字转文字）
     */
    private fun getPayWayName(payWay: Int?): String {
        // Codes 6 and 7 map to string resources; null or any other code returns the literal
        // other-payment text.
        return when (payWay) {
            6 -> {
                ColorUtils.getString(R.string.pay_way_wx)
            }

            7 -> {
                ColorUtils.getString(R.string.pay_way_alipay)
            }

            else -> {
                "其他支付"
            }
        }
    }
}
