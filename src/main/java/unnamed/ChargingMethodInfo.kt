package unnamed

/**
 * 计费方式（ChargingMethodType 的 type：按时、按电量...）
 */
data class ChargingMethodInfo(val type: Int)
