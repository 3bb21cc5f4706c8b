/*
 * EnterPayErrorCallback subclass whose onError only defers to the parent's handling.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.EnterPayErrorCallback

class EnterPayErrorFallback : EnterPayErrorCallback() {
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
    }
}
