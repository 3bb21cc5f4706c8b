/*
 * Routed service that saves a timestamp under a key in MonthlyTimeStore and later compares it, by
 * calendar day, against the current time.
 */
package lvcc.charge.cloud.user.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.service.IDateTimeService
import unnamed.MonthlyTimeStore
import unnamed.formatLongTime

@Route(path = "/user/service/datetime")
class DateTimeService : IDateTimeService {

    override fun init(context: Context?) {
    }

    override fun isMonthlyKeyStale(monthlyKey: String): Boolean {
        // Both times are cut to day strings, so a save at 09:00 and a check at 23:00 the same day
        // match and are not stale.
        val oldDate = MonthlyTimeStore.get(monthlyKey).formatLongTime("yyyy-MM-dd")
        val currentDate = System.currentTimeMillis().formatLongTime("yyyy-MM-dd")

        return currentDate != oldDate
    }

    override fun saveMonthlyTime(monthlyKey: String, time: Long) {
        MonthlyTimeStore.save(monthlyKey, time)
    }
}
