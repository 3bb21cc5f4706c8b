/*
 * Handles a failed flow-list request: runs the interface's default error handling, then reports
 * false to the optional callback and clears the view model's flowList.
 */
package lvcc.charge.cloud.main.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

class ApiErrorHandler(private val callback: ((Boolean) -> Unit)?,
                      private val model: ChargeGoldViewModel) : IApiErrorCallback {

    override fun onError(code: Int?, error: String?) {
        super.onError(code, error)
        callback?.invoke(false)
        model.flowList.value = null
    }
}
