package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

// 根据订单号释放端口
suspend fun PayRepository.releaseOccupyByOrderId(deviceId: String, portNum: String, orderNum: String) =
    ApiManager.Companion.chargeApi2().releaseOccupyByOrderId(deviceId, portNum, orderNum)
