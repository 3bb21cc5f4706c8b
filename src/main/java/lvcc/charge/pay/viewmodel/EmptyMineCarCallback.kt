/*
 * Callback that ignores the code and message it receives.
 */
package lvcc.charge.pay.viewmodel

/**
 * showMineCar 使用的空回调
 */
internal object EmptyMineCarCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {}
}
