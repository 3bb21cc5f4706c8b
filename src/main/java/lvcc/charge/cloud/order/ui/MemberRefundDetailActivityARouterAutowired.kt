/*
 * Copies the "orderId" intent extra into MemberRefundDetailActivity.orderId when ARouter injects
 * the activity. The field keeps its current value when there are no extras or no such key.
 */
package lvcc.charge.cloud.order.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MemberRefundDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for a null target or any other target type.
        val substitute = target as MemberRefundDetailActivity
        substitute.orderId = substitute.intent.extras
            ?.getString("orderId", substitute.orderId)
            ?: substitute.orderId
    }
}
