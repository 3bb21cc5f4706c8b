/*
 * Handles an API error by calling the inherited onError, then passing null rather than a response
 * to the optional callback.
 */
package lvcc.charge.cloud.login.viewmodel

import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.network.callback.IApiErrorCallback

class RefreshImageCodeErrorCallback(private val callBack: ((CheckImageCodeResponse?) -> Unit)?) :
    IApiErrorCallback {
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        callBack?.invoke(null)
    }
}
