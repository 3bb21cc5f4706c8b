package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

/**
 * Both overrides only delegate to the interface defaults.
 */
class PayResultErrorCallback : IApiErrorCallback {
    override fun onError(code: Int?, msg: String?) {
        super.onError(code, msg)
    }

    override fun onLoginFail(code: Int?, msg: String?) {
        super.onLoginFail(code, msg)
    }
}
