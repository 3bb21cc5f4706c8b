/*
 * Maps any throwable to an ApiException, so callers deal with one type holding a code and message.
 * HTTP failures are mapped by status code. Parse errors, connection errors and timeouts are
 * grouped into ERROR entries, and a few branches also show a TipsToast. Branch order matters
 * because the checks are type tests.
 */
package lvcc.charge.cloud.network.error

import android.net.ParseException

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import kotlinx.coroutines.TimeoutCancellationException

import lvcc.charge.cloud.framework.toast.TipsToast

import org.json.JSONException

import retrofit2.HttpException

/**
 * <pre>
 *     desc   : 将异常进行格式化，成自定义异常
 * </pre>
 */
object ExceptionHandler {
    /**
     * Each branch returns a new ApiException.
     */
    fun handleException(e: Throwable) =
        when (e) {
            is ApiException -> {
                // An incoming ApiException is rebuilt with the same code, message and data, and
                // the original becomes its cause.
                ApiException(e.errCode, e.errMsg,e.dataError.toString(), e)
            }

            is NoNetWorkException -> {
                TipsToast.showTips("网络异常，请尝试刷新")
                ApiException(ERROR.NETWORD_ERROR, e)
            }

            is HttpException -> {
                // Known statuses take their ERROR entry; any other status keeps its numeric code
                // and the HTTP message.
                when (e.code()) {

                    ERROR.FORBIDDEN.code -> ApiException(ERROR.FORBIDDEN, e)
                    ERROR.NOT_FOUND.code -> ApiException(ERROR.NOT_FOUND, e)
                    ERROR.REQUEST_TIMEOUT.code -> ApiException(ERROR.REQUEST_TIMEOUT, e)

                    ERROR.GATEWAY_TIMEOUT.code -> ApiException(ERROR.GATEWAY_TIMEOUT, e)

                    ERROR.INTERNAL_SERVER_ERROR.code -> {
                        TipsToast.showTips("服务器异常，请稍后再试")
                        // This branch builds the exception from code and message alone, with no
                        // cause attached.
                        ApiException(ERROR.INTERNAL_SERVER_ERROR.code, ERROR.INTERNAL_SERVER_ERROR.errMsg)
                    }

                    ERROR.BAD_GATEWAY.code -> ApiException(ERROR.BAD_GATEWAY, e)
                    ERROR.SERVICE_UNAVAILABLE.code -> ApiException(ERROR.SERVICE_UNAVAILABLE, e)
                    else -> ApiException(e.code(), e.message(), e)
                }
            }


            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException,
            -> {
                ApiException(ERROR.PARSE_ERROR, e)
            }

            is ConnectException -> {
                // ConnectException is a subclass of SocketException, so this branch has to stay
                // above the SocketException one, or a refused connection would be reported as a
                // timeout.
                ApiException(ERROR.NETWORD_ERROR, e)
            }

            is SSLException -> {
                ApiException(ERROR.SSL_ERROR, e)
            }
            is SocketException -> {
                TipsToast.showTips("加载超时，请尝试刷新")
                ApiException(ERROR.TIMEOUT_ERROR, e)
            }
            is SocketTimeoutException -> {
                // SocketTimeoutException does not extend SocketException, so it needs its own
                // branch.
                TipsToast.showTips("加载超时，请尝试刷新")
                ApiException(ERROR.TIMEOUT_ERROR, e)
            }

            is UnknownHostException -> {
                ApiException(ERROR.UNKNOW_HOST, e)
            }

            is TimeoutCancellationException -> {
                // Raised when a coroutine timeout such as withTimeout expires.
                ApiException(ERROR.CUSTOM_TIME_OUT_CANCEL, e)
            }

            else -> {
                var msg = e.message
                if (!msg.isNullOrEmpty()) {
                    // 1000 is the code that EnterPayErrorCallback checks to ignore
                    // coroutine-cancellation messages.
                    ApiException(1000, msg, e)
                } else {
                    ApiException(ERROR.UNKNOWN, e)
                }
            }
        }

}
