package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IAutoWashService
import com.alibaba.android.arouter.launcher.ARouter

class `AutoWashServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Assigns the wash service directly on the singleton. A target other than
        // AutoWashServiceProvider fails the cast.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as AutoWashServiceProvider
        // Like the generated Java cast, a missing route leaves the field unset instead of failing
        // the object's initialisation.
        (ARouter.getInstance().build("/autowash/activity/autowashmain")
            .navigation() as? IAutoWashService)?.let { AutoWashServiceProvider.mAutoWashService = it }
    }
}
