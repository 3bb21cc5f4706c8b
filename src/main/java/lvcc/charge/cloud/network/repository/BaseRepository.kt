/*
 * Runs suspend network calls that return BaseResponse on the dispatcher from DispatcherProvider,
 * each under a 15-second timeout. The methods differ in how a failed response is reported.
 * requestResponse unwraps the data. requestResponseWithCatch turns thrown errors into a failed
 * BaseResponse. requestResponseData throws ApiException for failed codes. All three public request
 * methods build on newRequestResponseData.
 */
package lvcc.charge.cloud.network.repository

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.DispatcherProvider

/**
 *  描述：基础Repository
 */
open class BaseRepository {

    /**
     * @return 请求的结果数据
     */
    suspend fun <T> requestResponse(
            requestCall: suspend () -> BaseResponse<T>
    ): T? {
        val response = newRequestResponseData(requestCall)
        // A null response is not an error here and yields null. Only a non-null failed response
        // throws.
        if (null != response && response.isFailed()) {
            // 返回码非法，主动抛异常
            throw ApiException(response.code, response.message)
        }
        return response?.data
    }

    /**
     * @return 请求的结果数据
     */
    suspend fun <T> requestResponseWithCatch(
            requestCall: suspend () -> BaseResponse<T>
    ): BaseResponse<T>? {
        return try {
            // Any Throwable, including a timeout, goes to ExceptionHandler, and its errCode and
            // errMsg are returned in a BaseResponse with null data.
            newRequestResponseData(requestCall)
        } catch (e: Throwable) {
            val exception = ExceptionHandler.handleException(e)
            BaseResponse(null, exception.errCode, exception.errMsg, false)
        }
    }

    /**
     * @return 请求的结果数据
     */
    suspend fun <T> requestResponseData(
            requestCall: suspend () -> BaseResponse<T>
    ): BaseResponse<T>? {
        val response: BaseResponse<T>? = withContext(DispatcherProvider.dispatcher()) {
            // After 15000 ms withTimeout throws TimeoutCancellationException, which is not caught
            // in this method.
            withTimeout(15000L) {
                requestCall()
            }
        }

        if (response == null) {
            return null
        }

        // The four failure kinds below pass the data serialized to JSON, or "" when data is null,
        // as a third argument. Any other failure carries only code and message.
        if (response.isFailed()) {
            //返回码非法，主动抛异常
            if (response.isSpecificFailed()) {
                throw ApiException(response.code, response.message,
                        response.data?.toJson() ?: "")
            }

            if (response.isMonthlyCardsFailed()) {
                throw ApiException(response.code, response.message,
                        response.data?.toJson() ?: "")
            }

            if (response.isArrearsFeesFailed()) {
                throw ApiException(response.code, response.message,
                        response.data?.toJson() ?: "")
            }

            if (response.code == ERROR.ELECTRONIC_DEBT.code) {
                throw ApiException(response.code, response.message,
                        response.data?.toJson() ?: "")
            }
            throw ApiException(response.code, response.message)
        }
        return response
    }

    /**
     * Performs no code check, so failed responses are returned as-is.
     */
    suspend fun <T> newRequestResponseData(
            requestCall: suspend () -> BaseResponse<T>
    ): BaseResponse<T>? =

            withContext(DispatcherProvider.dispatcher()) {
                withTimeout(15000L) {
                    requestCall()
                }
            }


}
