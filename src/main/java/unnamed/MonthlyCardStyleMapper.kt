/*
 * Turns one month card from the server into the style record the card list draws, keeping no state
 * between calls.
 */
package unnamed

import lvcc.charge.cloud.common.model.MonthCardInfo

typealias MonthlyCardStyleInfo = CustomMonthlyCardStyleInfo

/** 月卡选择列表的显示样式：套餐类型、限制类型、剩余天数文案与电量是否可用 */
class MonthlyCardStyleMapper {
    /**
     * A missing restDay reads as 0 days, so null gives "剩余0天"; the other three fields pass through
     * unchanged.
     */
    fun map(info: MonthCardInfo): MonthlyCardStyleInfo = CustomMonthlyCardStyleInfo(
        packageType = info.packageType,
        remainingTimeStyle = "剩余${info.restDay ?: 0}天",
        limitType = info.limitType,
        monthCardStateByElectric = info.isMontyCardStateByElectric
    )
}
