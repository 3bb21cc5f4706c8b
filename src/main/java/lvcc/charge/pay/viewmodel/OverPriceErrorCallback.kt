/*
 * Error callback singleton that ignores both the code and the message.
 */
package lvcc.charge.pay.viewmodel

internal object OverPriceErrorCallback : (Int?, String?) -> Unit {
    override operator fun invoke(code: Int?, e: String?) {
        // 不做其他处理
    }
}
