/*
 * Assigns MonthCardProvider.monthCardService the IMonthCardService at /pay/service/monthcard when
 * ARouter injects that provider.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IMonthCardService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for MonthCardProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `MonthCardProvider$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Only this lookup runs; a null from navigation() makes the cast throw.
        MonthCardProvider.monthCardService = ARouter.getInstance().build("/pay/service/monthcard").navigation() as IMonthCardService
    }
}
