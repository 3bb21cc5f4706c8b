package lvcc.charge.pay.repository

/**
 *  拉取充电支付信息
 */
suspend fun PayRepository.responseDeferred(
    portNum: Int,
    deviceId: String,
    chargeTypeTag: Int
) = requestResponseWithCatch { responseDeferredRequest(portNum, deviceId, chargeTypeTag) }
