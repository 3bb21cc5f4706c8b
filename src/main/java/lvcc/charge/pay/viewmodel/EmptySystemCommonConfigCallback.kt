/*
 * Callback that ignores the code and message it receives.
 */
package lvcc.charge.pay.viewmodel

/**
 * querySystemCommonConfig 使用的空回调
 */
internal object EmptySystemCommonConfigCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {}
}
