/*
 * Builds the amount and text for a confirm-pay scene and reports the amount to the page through
 * the callback.
 */
package unnamed

/**
 * 确认支付页无忧出行文案：按场景拼出支付金额与无忧出行费用，并把金额回传给页面
 */
class PriceCalculator {

    /** MORE_PAY：支付金额加上无忧出行费用 */
    fun calculatePrice(scene: String, payExpense: String, worryFreePrice: String, callback: ChargeOrderCallback): String {
        // Only MORE_PAY adds the worry-free fee. Every other scene reports payExpense unchanged.
        val price = if (scene == "MORE_PAY") payExpense.addAmount(worryFreePrice) else payExpense
        callback.onPayValueChanged(price)
        return price
    }

    fun buildSceneText(scene: String, payExpense: String, worryFreePrice: String, callback: ChargeOrderCallback): String {
        // The callback gets payExpense in every scene, before the text is built.
        callback.onPayValueChanged(payExpense)
        return when (scene) {
            "LESS_PAY_MORE_WORRY" -> "充电¥${StringUtils2.formatMoney(payExpense)}，无忧出行¥${StringUtils2.formatMoney(worryFreePrice)}"
            else -> "余额不足，无忧出行¥${StringUtils2.formatMoney(worryFreePrice)}，充电¥${StringUtils2.formatMoney(payExpense)}"
        }
    }
}
