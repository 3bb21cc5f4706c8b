/*
 * Turns a failed pay request into a cancelled payment: it reports false, cancels with the error,
 * and closes the current screen.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import unnamed.ActivityStack

class PayErrorCallback(val callback: ((Boolean) -> Unit)?) : IApiErrorCallback {
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        callback?.invoke(false)
        // A null code and message fall back to -1 and an empty reason.
        PayServiceProvider.cancelPayWithReason(code ?: -1, error ?: "")
        // 出错后关闭当前页面
        ActivityStack.currentActivity()?.finish()
    }
}
