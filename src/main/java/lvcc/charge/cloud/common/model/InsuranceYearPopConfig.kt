package lvcc.charge.cloud.common.model

/**
 * Bike and car fields mirror each other, and every field may be null.
 */
data class InsuranceYearPopConfig(
    val bikeYearPopSwitch: Int?,
    val bikeYearPopStyle: Int?,
    val bikeYearPopFrequency: Int?,
    val bikeYearPopTimes: Int?,
    val bikeYearPopMiddle: String?,
    val bikeYearPopHalf: String?,

    val carYearPopSwitch: Int?,
    val carYearPopStyle: Int?,
    val carYearPopFrequency: Int?,
    val carYearPopTimes: Int?,
    val carYearPopMiddle: String?,
    val carYearPopHalf: String?,
)
