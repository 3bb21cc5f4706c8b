/*
 * Error handler for refreshImageCode: after the default handling, the callback receives null, so
 * the caller knows no new image code arrived.
 */
package lvcc.charge.cloud.login.viewmodel

import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.network.callback.IApiErrorCallback

internal class ImageCodeRefreshCallback(

    private val callBack: ((CheckImageCodeResponse?) -> Unit)?

): IApiErrorCallback {

    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        callBack?.invoke(null)
    }
}
