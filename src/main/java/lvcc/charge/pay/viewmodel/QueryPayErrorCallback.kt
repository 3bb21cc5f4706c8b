/*
 * Implements IApiErrorCallback by forwarding onError and onLoginFail to the interface defaults,
 * adding no behaviour of its own.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

/**
 * 错误回调适配器
 */
private class QueryPayErrorCallback : IApiErrorCallback {
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
    }

    override fun onLoginFail(code: Int?, error: String?) {
        super.onLoginFail(code, error)
    }
}
