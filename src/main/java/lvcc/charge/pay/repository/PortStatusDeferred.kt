/*
 * Runs the port-status request inside PayRepository's requestResponseWithCatch.
 */
package lvcc.charge.pay.repository

/**
 *  获取端口状态
 */
suspend fun PayRepository.portStatusDeferred(deviceId: String,portNum: Int) = requestResponseWithCatch {
    portStatusDeferredRequest(deviceId,portNum)
}
