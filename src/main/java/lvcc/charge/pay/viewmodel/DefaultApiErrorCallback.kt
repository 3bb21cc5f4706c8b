package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

/**
 * 请求出错时的操作
 */
class DefaultApiErrorCallback : IApiErrorCallback
