/*
 * Copies the intent's "list" extra into the activity's bigCustomerListJson field.
 */
package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CarFleetSelectOperatorActivity's @Autowired list: ARouter.inject(activity) runs it. */
class `CarFleetSelectOperatorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CarFleetSelectOperatorActivity
        // Missing extras, or a missing or null "list" value, leave the field as it was.
        substitute.bigCustomerListJson = substitute.intent.extras?.getString("list", substitute.bigCustomerListJson) ?: substitute.bigCustomerListJson
    }
}
