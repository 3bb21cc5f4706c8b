package lvcc.charge.cloud.common.model

import java.io.Serializable

// 自定义时间模版配置
data class AppointCustomTimeConfigBean(
        var startChargeTimeType: Int = 0,
        var endChargeTimeType: Int = 0,
        var appointmentStartTime: String? = "",
        var appointmentEndTime: String? = "",
        var startTimeStamp: Long = 0,
        var endTimeStamp: Long = 0
) : Serializable
