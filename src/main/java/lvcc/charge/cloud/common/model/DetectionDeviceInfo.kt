/*
 * Describes a detection device; businessType alone is mutable and defaults to -1.
 */
package lvcc.charge.cloud.common.model

data class DetectionDeviceInfo (
    var businessType : Int? = -1, //业务类型
    val deviceId:String?, //设备id
    val remark :String?,
    val startExpirationTime: Long?,//有效期开始时间
    val endExpirationTime: Long?//有效期结束时间
)
