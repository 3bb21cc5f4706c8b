/*
 * Groups boolean switches with optional tip text; insuranceSenseTips defaults to null rather than
 * an empty list.
 */
package lvcc.charge.cloud.common.model.operate

class OperateSwitchInfo(
    val carChargeEndJumpSwitch: Boolean,
    val insuranceReportSwitch: Boolean,
    /**
     * 安防提醒配置
     */
    val insuranceSenseTips: List<String>? = null,
    val insuranceSenseTipsSwitch: Boolean,
)
