/*
 * Resolves the IMainService at /main/service/home through ARouter and assigns it to
 * MainServiceProvider.mainService when that provider is injected.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IMainService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for MainServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target is not read; the assignment goes to the provider object itself, and a null
        // navigation() result makes the cast throw.
        MainServiceProvider.mainService = ARouter.getInstance().build("/main/service/home").navigation() as IMainService
    }
}
