package lvcc.charge.cloud.network.callback

/**
 * 支付的返回异常
 */

class PayErrorCallback :IApiErrorCallback
