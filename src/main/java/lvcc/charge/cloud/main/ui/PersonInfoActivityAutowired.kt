/*
 * Sets PersonInfoActivity's hasAvatarConfig from the int extra of the same name in its opening
 * intent, keeping the field's current value when that extra is absent.
 */
package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for PersonInfoActivity's @Autowired fields. */
class `PersonInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails here with ClassCastException.
        val substitute = target as PersonInfoActivity
        substitute.hasAvatarConfig = substitute.intent.getIntExtra("hasAvatarConfig", substitute.hasAvatarConfig)
    }
}
