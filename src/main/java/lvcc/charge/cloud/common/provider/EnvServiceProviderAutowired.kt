/*
 * Looks up /env/service/replace through ARouter and hands the IEnvService found there to
 * EnvServiceProvider.envService, which both of that provider's methods call.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IEnvService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for EnvServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `EnvServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // If navigation() returns null, the non-null cast throws here.
        EnvServiceProvider.envService = ARouter.getInstance().build("/env/service/replace").navigation() as IEnvService
    }
}
