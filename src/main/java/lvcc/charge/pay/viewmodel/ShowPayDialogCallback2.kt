/*
 * Calls the held startChargeCallback, and does nothing when that callback is null.
 */
package lvcc.charge.pay.viewmodel

/**
 * showPayDialog 的第二个回调
 * 持有 startChargeCallback 引用，直接调用回调
 */
internal class ShowPayDialogCallback2(private val startChargeCallback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        startChargeCallback?.invoke()
    }
}
