/*
 * After the base EnterPayErrorCallback handling, this forwards the error to
 * PayServiceProvider.reportError, using -1 for a null code and an empty string for a null message.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.network.callback.EnterPayErrorCallback

class EnterPayErrorReporter : EnterPayErrorCallback() {
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        PayServiceProvider.reportError(code ?: -1, error ?: "")
    }
}
