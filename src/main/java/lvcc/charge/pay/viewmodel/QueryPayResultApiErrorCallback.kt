package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

/**
 * queryPayResult 使用的 IApiErrorCallback 默认实现
 */
class QueryPayResultApiErrorCallback : IApiErrorCallback
