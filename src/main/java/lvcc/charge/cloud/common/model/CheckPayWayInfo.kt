/*
 * Holds a single server flag that is a non-null Int, so it must be present when built.
 */
package lvcc.charge.cloud.common.model

data class CheckPayWayInfo(
    /**
     * 服务器返回小程序开启状态
     */
    val appOpenAppletFlag:Int,
)
