/*
 * On injection, copies the boolean route extra "isScan" into PerfectUserInfoActivity.isLoginScan.
 */
package lvcc.charge.cloud.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for PerfectUserInfoActivity's @Autowired field. */
class `PerfectUserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PerfectUserInfoActivity
        // The extra's key differs from the field name; when "isScan" is absent, the field keeps
        // its current value.
        substitute.isLoginScan = substitute.intent.getBooleanExtra("isScan", substitute.isLoginScan)
    }
}
