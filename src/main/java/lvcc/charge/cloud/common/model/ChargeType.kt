/*
 * Maps a nullable integer code to its enum constant; unmatched or null codes give null for
 * charging methods but UNKNOWN for device status.
 */
package lvcc.charge.cloud.common.model

/**
 * 充电方式
 */
internal fun getChargingStyleByType(viewType: Int?): ChargingMethodType? {
    ChargingMethodType.values().forEach {
        if (viewType != null && viewType == it.type) {
            return it
        }
    }
    // For example, code 5 matches no method, so the result is null.
    return null
}

/**
 * 获得订单状态
 */
internal fun getOrderStatusByType(orderType: Int?): DeviceStatusEnum {
    DeviceStatusEnum.values().forEach {
        if (orderType != null && orderType == it.type) {
            return it
        }
    }
    return DeviceStatusEnum.UNKNOWN
}
