package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

/**
 * IApiErrorCallback的实现，使用接口的默认处理
 */
class ApiErrorCallbackAdapter : IApiErrorCallback
