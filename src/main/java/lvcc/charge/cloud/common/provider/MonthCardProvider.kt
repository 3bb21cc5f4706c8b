/*
 * Passes month-card subscription and card lookup to the IMonthCardService that ARouter injects
 * when the object is first accessed.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.service.IMonthCardService

object MonthCardProvider {

    @Autowired(name = "/pay/service/monthcard")
    lateinit var monthCardService: IMonthCardService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * areaId may be null and is passed through unchanged.
     */
    fun subscribeMonthCard(areaId: Int?, areaName: String, isRenew: Boolean) =
        monthCardService.openElectricCard(areaId, areaName, isRenew)

    fun queryMonthCard(monthlyId: Int?, userCardId: String?) = monthCardService.openCardPay(monthlyId, userCardId)
}
