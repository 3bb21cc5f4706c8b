/*
 * Resolves the IDateTimeService at /user/service/datetime and assigns it to
 * DateTimeServiceProvider.dateTimeService, which that provider's tip checks and time records read.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IDateTimeService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for DateTimeServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `DateTimeServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The non-null cast throws when navigation() yields null, leaving the lateinit field
        // unset.
        DateTimeServiceProvider.dateTimeService = ARouter.getInstance().build("/user/service/datetime").navigation() as IDateTimeService
    }
}
