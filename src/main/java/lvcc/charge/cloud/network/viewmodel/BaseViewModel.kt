/*
 * Runs network calls for view models in viewModelScope on the main thread and reports their
 * results and errors through callbacks. The launch methods start a coroutine and hand off to
 * safeApiCall, safeApiCallWithResult, safeApiCallWithTimeOut or requestWithLoading. Those run the
 * request, unwrap BaseResponse data, and turn any exception into an error code and message through
 * ExceptionHandler. downtimeFlow is separate: it is an endless ticker that emits timestamps spaced
 * timeInterval milliseconds apart.
 */
package lvcc.charge.cloud.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.flow.requestWithLoading
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.Logger

open class BaseViewModel: ViewModel() {

    /**
     * 执行
     * @param callNow 是否马上开始  如果延时 第一次会等待 X秒钟
     * @param timeInterval 每次间隔
     */
    fun downtimeFlow(timeInterval: Long, callNow: Boolean = true) =
        flow {
            // An index of 0 emits startTime at once. An index of 1 delays the first tick by one
            // interval; for example, with 1000 the first value is startTime+1000, about one second
            // away.
            var index = if (callNow) 0 else 1
            val startTime = System.currentTimeMillis()
            // Never ends by itself, so the collector's scope must cancel collection.
            while (true) {
                emit(startTime + index * timeInterval)
                ++index
            }
        }
        .buffer(10)
        .onEach {
            // buffer lets the producer run up to 10 targets ahead while this waits. Each target
            // comes from startTime rather than the previous tick, and a non-positive delay returns
            // at once, so a late tick catches up instead of drifting.
            delay(it - System.currentTimeMillis())
        }.flowOn(Dispatchers.Default)
    /**
     * 加载框 问题 在协程结束后 供外部调用 关闭框
     */
    fun <T> launchFlow(
        errorCall: IApiErrorCallback? = null,
        requestCall:suspend ()-> BaseResponse<T>?,showLoading: ((Boolean) -> Unit)? = null, successBlock: (T?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = requestWithLoading({ errorCode: Int?, errorMsg: String? ->
                if(errorCode == ERROR.TOKEN_INVALIDATION.code){
                    errorCall?.onLoginFail(errorCode, errorMsg)
                } else {
                    errorCall?.onError(errorCode, errorMsg)
                }
            }, requestCall, showLoading)
            // Runs on Main after requestWithLoading returns, with whatever value it gives back.
            successBlock(result)
        }
    }
    /**
     * UI 安全
     */
    fun launchUI(errorBlock: (errCode: Int?, errMsg: String?) -> Unit, responseBlock: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // The returned value is discarded; only failures reach the caller, through errorBlock.
            safeApiCall(
                {
                        errCode: Int?, errMsg: String? -> errorBlock(errCode, errMsg)
                },
                responseBlock
            )
        }
    }

    /**
     * 协程下 向外层返回结果 UI 安全
     */
    fun <T> launchUIWithResult(responseBlock: suspend () -> BaseResponse<T>?, errorCall: IApiErrorCallback?, successBlock: (result: T?) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // successBlock is called even after a failure, and then it receives null.
            successBlock(
                safeApiCallWithResult(
                    errorCall,
                    responseBlock
                )
            )
        }
    }

    /**
     * UI 安全 超时
     */
    fun <T> launchUIWithTimeOut(
        responseBlock: suspend () -> BaseResponse<T>?,
        errorCall: IApiErrorCallback?,
        timeOut: Long = 20000,
        successBlock: (result: T?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            successBlock(
                safeApiCallWithTimeOut(
                    errorCall,
                    responseBlock,
                    timeOut
                )
            )
        }
    }

    /**
     * 通用
     */
    suspend fun <T> safeApiCall(
        errorBlock: suspend (errorCode: Int?, errorMsg: String?) -> Unit,
        responseBlock: suspend () -> T
    ): T? {
        var result: T? = null
        try {
            // Any Exception leaves result null and triggers exactly one errorBlock call with the
            // handler's code and message.
            result = responseBlock()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(e)
            val exception = ExceptionHandler.handleException(e)
            errorBlock(exception.errCode, exception.errMsg)
        }

        return result
    }

    /**
     * 通用
     * 返回错误也返回 结果
     */
    suspend fun <T> safeApiCallWithResult(
        errorCall: IApiErrorCallback?,
        responseBlock: suspend () -> BaseResponse<T>?
    ): T? {
        var result: T? = null
        try {
            val model = withContext(Dispatchers.IO) {
                // Exceeding 20000 ms throws, and the catch below handles it like any other error.
                withTimeout(20000) {
                    responseBlock()
                }
            }
            // A null response yields null without calling any callback.
            if(model == null){
                result = null
            } else {
                if(model.isFailed()){
                    // Throwing sends failed responses through the same catch path, so their code
                    // and message are mapped by ExceptionHandler and reported.
                    throw ApiException(model.code, model.message)
                } else {
                    result = model.data
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(e)
            result = null
            val exception = ExceptionHandler.handleException(e)
            // Token invalidation goes to onLoginFail; every other code goes to onError.
            if(ERROR.TOKEN_INVALIDATION.code == exception.errCode){
                errorCall?.onLoginFail(exception.errCode, exception.errMsg)
            } else {
                errorCall?.onError(exception.errCode, exception.errMsg)
            }
        }
        return result
    }

    /**
     * 通用
     * 返回错误也返回 结果
     */
    suspend fun <T> safeApiCallWithTimeOut(errorCall: IApiErrorCallback?, responseBlock: suspend () -> BaseResponse<T>?, timeOut: Long = 20000): T? {
        var result: T? = null
        try {
            val model = withContext(Dispatchers.IO) {
                // timeOut is in milliseconds, 20000 by default.
                withTimeout(timeOut) {
                    responseBlock()
                }
            }
            if (model == null) {
                result = null
            } else {
                if (model.isFailed()) {
                    throw ApiException(model.code, model.message)
                } else {
                    result = model.data
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(e)
            result = null
            val exception = ExceptionHandler.handleException(e)
            // Unlike safeApiCallWithResult, a token-invalidation code is also reported through
            // onError.
            errorCall?.onError(exception.errCode, exception.errMsg)
        }
        return result
    }
}
