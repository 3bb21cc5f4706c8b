/*
 * Error callback that drops both the code and the message and does nothing.
 */
package lvcc.charge.pay.viewmodel

internal object ChargeCardButtonConfigCallback : ((Int?, String?) -> Unit) {
    override fun invoke(code: Int?, error: String?) {
        // 忽略错误
    }
}
