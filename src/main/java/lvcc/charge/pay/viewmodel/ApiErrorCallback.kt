/*
 * Implements IApiErrorCallback by passing both general errors and login failures straight to the
 * interface's default handlers.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

class ApiErrorCallback : IApiErrorCallback {
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
    }

    override fun onLoginFail(code: Int?, error: String?) {
        super.onLoginFail(code, error)
    }
}
