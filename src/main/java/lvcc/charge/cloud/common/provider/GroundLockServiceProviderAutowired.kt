/*
 * Resolves the IGroundLockService registered at /groundlock/service/lvcc and places it in
 * GroundLockServiceProvider.mGroundLockService, the field behind that provider's config and page
 * calls.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IGroundLockService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for GroundLockServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `GroundLockServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The provider object is written directly; should navigation() return null, this cast
        // throws.
        GroundLockServiceProvider.mGroundLockService = ARouter.getInstance().build("/groundlock/service/lvcc").navigation() as IGroundLockService
    }
}
