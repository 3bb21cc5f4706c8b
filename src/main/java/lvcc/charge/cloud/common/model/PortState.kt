/*
 * Integer port status codes, where the two states that are neither idle nor charging use negative
 * values.
 */
package lvcc.charge.cloud.common.model

object PortState {
    /**
     * 设备接口异常状态
     */
    const val PORT_ERROR = -1

    /**
     * 空闲
     */
    const val PORT_IDLE = 0

    /**
     * 充电
     */
    const val PORT_BUSY = 1

    /**
     * APP端使用中
     */
    const val PORT_USE = -2
}
