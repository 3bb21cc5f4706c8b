/*
 * Wraps a suspend request so callers get either the data, or null plus a callback with the mapped
 * error code and message. The optional showLoading gets true before the request and false after
 * it, whatever the outcome.
 */
package lvcc.charge.cloud.network.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 发起请求，返回 data；异常或业务失败时回调 errorCallback(code, message) 并返回 null
 * @param showLoading 请求前回调 true，结束后回调 false
 */
suspend fun <T> requestFlow(
    errorCallback: (Int?, String?) -> Unit,
    requestBlock: suspend () -> BaseResponse<T>?,
    showLoading: ((Boolean) -> Unit)? = null
): T? {
    showLoading?.invoke(true)
    try {
        // A null response returns null without calling errorCallback, though the finally block
        // still ends the loading.
        val response = requestBlock() ?: return null
        // A business failure is turned into ApiException, so it reaches errorCallback by the same
        // path as network errors.
        if (response.isFailed()) {
            throw ApiException(response.code, response.message)
        }
        return response.data
    } catch (e: Exception) {
        val exception = ExceptionHandler.handleException(e)
        errorCallback(exception.errCode, exception.errMsg)
        return null
    } finally {
        showLoading?.invoke(false)
    }
}

/**
 * 同 requestFlow：失败时回调 errorBlock 并返回 null
 */
suspend fun <T> requestWithLoading(
    errorBlock: (Int?, String?) -> Unit,
    requestCall: suspend () -> BaseResponse<T>?,
    showLoading: ((Boolean) -> Unit)? = null
): T? = requestFlow(errorBlock, requestCall, showLoading)

suspend fun <T> requestWithResult(
    failedCallBack: (Int?, String?) -> Unit,
    requestBlock: suspend () -> BaseResponse<T>?
): T? = requestFlow(failedCallBack, requestBlock)

/**
 * 以 Flow 发出整个响应（业务失败也原样发出，由收集方判断）；异常时回调 errorCallback 并发出 null
 */
fun <R> requestFlowCatching(
    errorCallback: (Int?, String?) -> Unit,
    requestBlock: suspend () -> R,
    showLoading: ((Boolean) -> Unit)? = null
): Flow<R?> = flow<R?> {
    showLoading?.invoke(true)
    try {
        // The flow is cold: nothing runs until it is collected, and each collection sends the
        // request again.
        emit(requestBlock())
    } finally {
        showLoading?.invoke(false)
    }
}.catch { e ->
    val exception = ExceptionHandler.handleException(e)
    // By now the finally above has already called showLoading(false). catch handles only upstream
    // errors, so exceptions thrown by the collector are rethrown, not reported.
    errorCallback(exception.errCode, exception.errMsg)
    emit(null)
}

fun <R> requestAsFlow(
    failedCallBack: (Int?, String?) -> Unit,
    requestBlock: suspend () -> R
): Flow<R?> = requestFlowCatching(failedCallBack, requestBlock)
