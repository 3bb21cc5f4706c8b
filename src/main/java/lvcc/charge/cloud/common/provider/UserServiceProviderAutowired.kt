/*
 * Looks up the IUserService registered at /user/service/user and assigns it to
 * UserServiceProvider.userService when ARouter injects that provider.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IUserService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for UserServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `UserServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The assignment goes to the provider object, not to target; a null navigation() result
        // makes this cast throw.
        UserServiceProvider.userService = ARouter.getInstance().build("/user/service/user").navigation() as IUserService
    }
}
