/*
 * Reports an API error by running the inherited onError handling first, then invoking the optional
 * callback with null instead of a response.
 */
package lvcc.charge.cloud.login.viewmodel

import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.network.callback.IApiErrorCallback

class CheckImageCodeErrorCallback(private val callBack: ((CheckImageCodeResponse?) -> Unit)?) :
    IApiErrorCallback {
    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        callBack?.invoke(null)
    }
}
