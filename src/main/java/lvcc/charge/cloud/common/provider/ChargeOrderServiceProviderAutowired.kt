/*
 * Fills ChargeOrderServiceProvider's static service by looking it up through its ARouter path when
 * ARouter.inject runs this class. The target argument is never read.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IChargeOrderService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for ChargeOrderServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `ChargeOrderServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The hard cast throws when the navigation returns null or an object of another type.
        ChargeOrderServiceProvider.chargeOrderService = ARouter.getInstance().build("/order/service/charge").navigation() as IChargeOrderService
    }
}
