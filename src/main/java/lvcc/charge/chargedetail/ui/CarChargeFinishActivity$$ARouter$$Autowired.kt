/*
 * Sets CarChargeFinishActivity.orderNum from the orderNum extra of its launch Intent.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CarChargeFinishActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `CarChargeFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CarChargeFinishActivity
        // Without extras, or without an orderNum string in them, the field keeps the value it
        // already held, so an inject with no extras does not clear it.
        substitute.orderNum = substitute.intent.extras?.getString("orderNum", substitute.orderNum) ?: substitute.orderNum
    }
}
