/*
 * Fills CancelAccountActivity.reasonId from the int extra "reasonId" when ARouter injects the
 * activity. A missing extra keeps the field's current value, which is -1 unless it was set
 * earlier. Any other target type fails the cast.
 */
package lvcc.charge.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CancelAccountActivity's @Autowired field. */
class `CancelAccountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CancelAccountActivity
        substitute.reasonId = substitute.intent.getIntExtra("reasonId", substitute.reasonId)
    }
}
