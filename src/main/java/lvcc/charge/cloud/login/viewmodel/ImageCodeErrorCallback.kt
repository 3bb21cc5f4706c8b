/*
 * Error handler for checkNeedImageCode: after the default handling, it invokes the caller's
 * callback with null to signal that no response arrived.
 */
package lvcc.charge.cloud.login.viewmodel

import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.network.callback.IApiErrorCallback

internal class ImageCodeErrorCallback(

    private val callBack: ((CheckImageCodeResponse?) -> Unit)?

): IApiErrorCallback {

    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        callBack?.invoke(null)
    }
}
