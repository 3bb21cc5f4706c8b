package lvcc.charge.cloud.network.callback

/**
 * The default body is empty, so implementers override only what they need.
 */
interface ApiErrorWithDataCallback {


    /**
     * 端口进场支付错误回掉
     * @param code Int?
     * @param message String?
     * @param data String?
     */
    fun onEnterPayError(code: Int?, message: String?, data: String?) {}
}
