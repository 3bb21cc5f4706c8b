/*
 * Carries a code, a message and an optional data payload through the network layer, built from an
 * ERROR entry or from raw values, with the original throwable as cause.
 */
package lvcc.charge.cloud.network.error

/**
 * <pre>
 *     desc   : 自定义一个ApiException，用它来处理一些无法识别的异常
 * </pre>
 */
open class ApiException : Exception {

    /**
     * 自定义的错误码
     */
    var errCode: Int

    /**
     * 自定义的异常描述信息
     */
    var errMsg: String

    /**
     * Starts as an empty string, and only the third constructor sets it.
     */
    var dataError:String? = ""

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }


    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
    }


    constructor(code: Int, msg: String, dataError: String, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
        this.dataError = dataError
    }

}
