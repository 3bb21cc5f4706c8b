/*
 * Serializable mutable data class holding a fixed-time position, start and end time type codes,
 * appointment time strings and timestamps.
 */
package lvcc.charge.cloud.common.model

import java.io.Serializable

/**
 * The position defaults to -1, the other numbers to 0, and the strings to empty.
 */
data class AppointFixedTimeConfigBean(
        var fixedTimeCurrentPosition: Int = -1,
        var fixedTimeStartChargeTimeType: Int = 0,
        var fixedTimeEndChargeTimeType: Int = 0,
        var fixedTimeAppointmentStartTime: String? = "",
        var fixedTimeAppointmentEndTime: String? = "",
        var fixedTimeStartTimeStamp: Long = 0,
        var fixedTimeEndTimeStamp: Long = 0
) : Serializable
