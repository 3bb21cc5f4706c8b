/*
 * Copies the orderId intent extra into the matching field of a ChargeMemberApplyRefundActivity
 * when ARouter injects it.
 */
package lvcc.charge.cloud.order.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Class name is looked up by ARouter when injecting @Autowired fields.
class `ChargeMemberApplyRefundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: ChargeMemberApplyRefundActivity = target as ChargeMemberApplyRefundActivity
        // Falls back to the field's current value when extras are missing or hold no orderId
        // string, so the empty default survives.
        substitute.orderId = substitute.intent.extras?.getString(
            "orderId",
            substitute.orderId
        ) ?: substitute.orderId
    }
}
