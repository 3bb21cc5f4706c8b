/*
 * Holds the data for a payment tab view: the site id, the preselected channel, the refund notice
 * text and the grouped payment channels.
 */
package unnamed

import android.text.SpannableString

data class CustomPaymentTabInfo(
    /**
     * 充电桩站点id
     */
    val estateId: Int,
    /**
     * 默认选项卡元素
     */
    val defaultSelectTab: PaymentRequest?,
    /**
     * 退款文字
     */
    val refundText: SpannableString?,
    /**
     * 渠道分组
     */
    val paymentTabList: List<PaymentRequest>
)
