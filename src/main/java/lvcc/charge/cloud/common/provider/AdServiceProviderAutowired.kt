/*
 * Fills AdServiceProvider's service field when ARouter injects that object. It builds the ad
 * route, navigates to it, and stores the result.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IAdvertiseService
import com.alibaba.android.arouter.launcher.ARouter

class `AdServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as AdServiceProvider
        // This is a hard cast, so a null navigation result throws during the object's
        // initialisation instead of leaving the field unset.
        AdServiceProvider.mAdService =
            ARouter.getInstance().build("/advertises/service/ad").navigation() as IAdvertiseService
    }
}
