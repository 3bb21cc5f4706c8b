/*
 * Holds bike and car insurance popup settings: yearly switch, style, frequency, times and two text
 * fields (Middle, Half), plus monthly popup images and do-not-disturb days and text.
 */
package lvcc.charge.cloud.common.model

/**
 * All fields are nullable; only the monthly and do-not-disturb fields default to null, and
 * do-not-disturb days are held as strings.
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

    // 月度弹窗图片
    val bikeMonthPopMiddle: String? = null,
    val carMonthPopMiddle: String? = null,

    // 免打扰：天数与文案（年度、月度）
    val bikeYearDndDays: String? = null,
    val bikeYearDndText: String? = null,
    val carYearDndDays: String? = null,
    val carYearDndText: String? = null,
    val bikeMonthDndDays: String? = null,
    val bikeMonthDndText: String? = null,
    val carMonthDndDays: String? = null,
    val carMonthDndText: String? = null,
)
