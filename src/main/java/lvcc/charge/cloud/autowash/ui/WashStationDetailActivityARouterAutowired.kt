/*
 * Fills WashStationDetailActivity's estateId from its launch intent when ARouter injection runs.
 */
package lvcc.charge.cloud.autowash.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `WashStationDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as WashStationDetailActivity
        // A missing extras bundle or key keeps the existing value, "0" unless it was set earlier.
        substitute.estateId = substitute.intent.extras?.getString("estateId", substitute.estateId)
            ?: substitute.estateId
    }
}
