/*
 * Contract the pay page implements to react to amount changes and to read or set its displayed
 * text.
 */
package unnamed

/**
 * 确认支付页的金额回调：支付金额变化时刷新按钮文案、优惠券开关和无忧出行费用
 */
interface ChargeOrderCallback {
    fun onPayPriceChanged(payPrice: String)

    fun onPayValueChanged(value: String)

    fun getDisplayText(): String

    fun setDisplayText(value: String)

    fun updatePaymentPrice(totalPrice: String)
}
