/*
 * Copies the "id" and "data" extras of the activity's intent into its id and bigCustomerId fields.
 */
package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CarFleetBalanceActivity's @Autowired id and data: ARouter.inject(activity) runs it. */
class `CarFleetBalanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CarFleetBalanceActivity
        // When the extras are missing or a key is absent or null, the field keeps its prior value;
        // note that "data" lands in bigCustomerId.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.bigCustomerId = substitute.intent.extras?.getString("data", substitute.bigCustomerId) ?: substitute.bigCustomerId
    }
}
