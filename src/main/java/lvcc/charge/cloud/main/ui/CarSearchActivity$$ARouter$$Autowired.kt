/*
 * Injects the route argument into a CarSearchActivity: it casts the target and reads the int extra
 * fromType into fromSourceType, keeping the field's current value when the extra is absent.
 */
package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CarSearchActivity
        substitute.fromSourceType = substitute.intent.getIntExtra("fromType", substitute.fromSourceType)
    }
}
