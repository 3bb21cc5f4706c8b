/*
 * Starts a payment on one third-party channel from server-issued parameters; the optional callback
 * gets a String back.
 */
package unnamed

/**
 * 第三方支付渠道：拿服务端下发的支付参数拉起支付
 */
interface PayApi {
    fun openPayWay(jsonParameter: String?, callback: ((String) -> Unit)?)
}
