/*
 * Copies the isScan and index intent extras into a LoginActivity, keeping each field's current
 * value when the extra is absent.
 */
package lvcc.charge.cloud.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired`: ISyringe  {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        substitute.isScan = substitute.intent.getBooleanExtra("isScan", substitute.isScan)
        // A null extras bundle leaves tabIndexName unchanged.
        substitute.tabIndexName = if (null == substitute.intent.extras) substitute.tabIndexName else substitute.intent.extras!!.getString("index", substitute.tabIndexName)

    }
}
