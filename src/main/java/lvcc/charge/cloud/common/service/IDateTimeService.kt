/*
 * Declares per-key staleness checks and time records that DateTimeServiceProvider uses for
 * once-a-day tips.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 按天提醒的时间记录，路由 /user/service/datetime
 */
interface IDateTimeService : IProvider {
    /** 记录的时间不是今天（或从未记录）时为 true */
    fun isMonthlyKeyStale(monthlyKey: String): Boolean
    fun saveMonthlyTime(monthlyKey: String, time: Long)
}
