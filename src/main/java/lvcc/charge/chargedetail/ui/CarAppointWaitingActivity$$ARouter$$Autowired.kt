/*
 * Copies the orderNum extra of CarAppointWaitingActivity's Intent into its orderNumber field.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CarAppointWaitingActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `CarAppointWaitingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CarAppointWaitingActivity
        // The current orderNumber is the fallback twice. It is getString's default when there is
        // no string under the key, and the elvis result when the Intent has no extras.
        substitute.orderNumber = substitute.intent.extras?.getString("orderNum", substitute.orderNumber) ?: substitute.orderNumber
    }
}
