/*
 * Fills CarPilePayActivity.payInfoJson from the intent's "payInfo" extra during injection. If the
 * extras or the key are missing, the field keeps its current value. It also fetches the
 * SerializationService.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarPilePayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as CarPilePayActivity
        substitute.payInfoJson =
            substitute.intent.extras?.getString(
                "payInfo",
                substitute.payInfoJson
            ) ?: substitute.payInfoJson
    }
}
