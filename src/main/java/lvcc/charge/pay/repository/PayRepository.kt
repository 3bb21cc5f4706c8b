package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.repository.BaseRepository

/**
 * 支付相关接口；各接口的请求写在本包的同名扩展函数里
 */
class PayRepository : BaseRepository()
