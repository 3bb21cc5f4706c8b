/*
 * An IOException that carries an ERROR code and message; ExceptionHandler turns it into a
 * NETWORD_ERROR ApiException and shows a toast.
 */
package lvcc.charge.cloud.network.error

import java.io.IOException

/**
 * <pre>
 *     desc   : 用于创建无网络异常的类
 * </pre>
 */
class NoNetWorkException : IOException {



    /**
     * 自定义的错误码
     */
    var errCode: Int

    /**
     * 自定义的异常描述信息
     */
    var errMsg: String


    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }
}
