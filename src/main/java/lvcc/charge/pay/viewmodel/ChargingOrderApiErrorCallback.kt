package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.callback.IApiErrorCallback

/**
 * @Description: 在充订单接口错误回调, 使用默认处理
 */
internal class ChargingOrderApiErrorCallback : IApiErrorCallback
