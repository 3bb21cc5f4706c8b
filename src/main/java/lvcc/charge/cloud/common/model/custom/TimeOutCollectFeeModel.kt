/*
 * Holds timeout-charging values, mostly as preformatted strings, together with a list of
 * CustomCycleData entries.
 */
package lvcc.charge.cloud.common.model.custom

/**
 * Every field has a default, so a no-argument instance is valid; cycleDataList starts empty and is
 * mutable, so entries can be added after construction.
 */
data class TimeOutCollectFeeModel(
        // 超时收费类型
        val timeOutFeeModelType: Int = -1,
        // 超时免费的时间
        val timeOutFreeTime: String = "",
        // 超时消费
        val timeOutExpense: String = "",
        // 当前时段计费
        val timeOutCurrentTimeCollectFee: String = "",
        // 当前时段范围
        val timeOutCurrentTimeRange: String = "",
        // 周期计费时长
        val timeOutPeriodCollectFeeTime: String = "",
        // 不同车型对应的计费数据
        val cycleDataList: MutableList<CustomCycleData> = mutableListOf()
)
