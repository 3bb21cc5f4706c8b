/*
 * Fills BurialPointProvider's tracking service when ARouter injects that object. It navigates to
 * the point route and stores the result.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IBurialPointService
import com.alibaba.android.arouter.launcher.ARouter

class `BurialPointProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as BurialPointProvider
        // This is a hard cast, so a null navigation result throws during BurialPointProvider's
        // initialisation instead of leaving the field unset.
        BurialPointProvider.burialService = ARouter.getInstance().build("/burialpoint/service/point")
            .navigation() as IBurialPointService
    }
}
