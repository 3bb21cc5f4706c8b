/*
 * Copies CaBinetActivity's route arguments from its launching intent into its fields. ARouter
 * finds this class by its name and calls inject when the activity calls ARouter.inject. An absent
 * extra leaves the field's default in place.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找此类，为 CaBinetActivity 注入 @Autowired 参数
 */
class `CaBinetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CaBinetActivity
        // Checks extras for null first, because getString is called on the Bundle itself, while
        // getIntExtra below handles a missing Bundle by returning the default.
        substitute.simId = if (substitute.intent.extras == null) substitute.simId
        else substitute.intent.extras!!.getString("simId", substitute.simId)
        substitute.portNum = substitute.intent.getIntExtra("portNum", substitute.portNum)
    }
}
