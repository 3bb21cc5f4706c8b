/*
 * Copies route extras into BindMobileActivity's fields when ARouter injects it. idCardAuthData
 * comes from the extra of the same name, tabIndexName from the extra "index", and thirdLoginFlag
 * from an int extra. A missing extra, or no extras at all, leaves the field with its current
 * value.
 */
package lvcc.charge.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for BindMobileActivity's @Autowired fields. */
class `BindMobileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindMobileActivity
        val extras = substitute.intent.extras
        substitute.idCardAuthData = extras?.getString("idCardAuthData", substitute.idCardAuthData) ?: substitute.idCardAuthData
        substitute.thirdLoginFlag = substitute.intent.getIntExtra("thirdLoginFlag", substitute.thirdLoginFlag)
        substitute.tabIndexName = extras?.getString("index", substitute.tabIndexName) ?: substitute.tabIndexName
    }
}
