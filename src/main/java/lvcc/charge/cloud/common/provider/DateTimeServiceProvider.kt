/*
 * Answers whether a once-a-day tip is due for a key and records the moment it was shown, handing
 * both to IDateTimeService; every check method here returns the same result as needTipToday.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.service.IDateTimeService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 月卡到期提醒：同一张卡一天只提醒一次
 */
object DateTimeServiceProvider {

    /**
     * First access to the object runs this injection, so ARouter must already be initialised; it
     * may precede the lateinit declaration because that property has no initializer to overwrite
     * the injected value.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/user/service/datetime")
    lateinit var dateTimeService: IDateTimeService

    fun needTipToday(key: String): Boolean = dateTimeService.isMonthlyKeyStale(key)

    fun shouldShowTip(key: String): Boolean = needTipToday(key)

    fun needShowMonthCardTip(key: String): Boolean = needTipToday(key)

    fun recordTipTime(key: String) = dateTimeService.saveMonthlyTime(key, System.currentTimeMillis())

    fun saveTipTime(key: String) = recordTipTime(key)
}
