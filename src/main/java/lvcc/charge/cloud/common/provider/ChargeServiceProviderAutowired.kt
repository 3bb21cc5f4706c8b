/*
 * Looks up the IChargeService registered under /main/service/near and stores it in
 * ChargeServiceProvider.chargeService, so that provider's calls have a service to forward to.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IChargeService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for ChargeServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `ChargeServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The value is written straight into the provider object rather than through target, and a
        // null result from navigation() makes this non-null cast throw.
        ChargeServiceProvider.chargeService = ARouter.getInstance().build("/main/service/near").navigation() as IChargeService
    }
}
