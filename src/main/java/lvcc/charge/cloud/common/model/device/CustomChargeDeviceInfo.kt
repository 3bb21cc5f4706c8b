/*
 * Describes one charging site as a plain value: identity, address, overall and slow/fast free and
 * total counts, routing, opening state and parking terms.
 */
package lvcc.charge.cloud.common.model.device

import kotlin.jvm.JvmField

data class CustomChargeDeviceInfo(
    val address: String,                  //站点地址
    val deviceId: String,                  //站点ID
    val deviceName: String,                 //站点名称
    val freePortCount: Int,                  //空闲桩个数
    val totalPortCount: Int,                     //总桩个数
    val routeType: Int,                               //路由类型
    @JvmField
    val slowFree: Int,               // 慢充空闲个数
    @JvmField
    val quickFree: Int,               // 快充空闲个数
    @JvmField
    val slowAll: Int,                  //慢充总个数
    @JvmField
    val quickAll: Int,               //快充总个数
    val freeParkTime: Int,           //超过此时间开始计费，单位分钟
    val businessHour: String?,  //营业时间

    val parkingFreeDuration: String?,  //停车场免费停车时长
    val isOpen: Int                  //是否开放
)
