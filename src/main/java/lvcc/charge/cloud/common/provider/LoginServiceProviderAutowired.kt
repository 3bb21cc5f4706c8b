/*
 * Fetches the ILoginService behind /login/service/login and stores it in
 * LoginServiceProvider.loginService, which every login check and login page call on that provider
 * uses.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.ILoginService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for LoginServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `LoginServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null navigation() result makes this cast throw and leaves loginService uninitialised.
        LoginServiceProvider.loginService = ARouter.getInstance().build("/login/service/login").navigation() as ILoginService
    }
}
