/*
 * Turns any failure into an ApiException. The message is logged, an ApiException is kept as it is,
 * any other error is mapped through ExceptionHandler, and both instance methods throw the result.
 */
package unnamed

import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ExceptionHandler

/**
 * 支付等请求的异常：记日志，再按错误码转成 ApiException 抛给调用方
 */
class ExceptionLogger {

    fun log(e: Throwable): Nothing = throw toApiException(e)

    fun handle(e: Throwable): Nothing = throw toApiException(e)

    companion object {
        private const val TAG = "ExceptionLogger"

        fun log(e: Throwable) {
            Logger.e(e.message, tag = TAG)
        }

        private fun toApiException(e: Throwable): ApiException {
            log(e)
            if (e is ApiException) return e
            val error = ExceptionHandler.handleException(e)
            // A missing dataError becomes an empty string.
            return ApiException(error.errCode, error.errMsg, error.dataError ?: "")
        }
    }
}
