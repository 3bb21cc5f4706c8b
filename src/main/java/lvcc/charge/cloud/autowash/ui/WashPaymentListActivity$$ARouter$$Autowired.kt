/*
 * Copies the "payInfo" string extra from the launching intent into WashPaymentListActivity's
 * payInfoJson. The target is cast to that activity, so inject must only receive it.
 */
package lvcc.charge.cloud.autowash.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WashPaymentListActivity$$ARouter$$Autowired` : ISyringe {
    //服务实现类
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as WashPaymentListActivity
        val bundle = t.intent.extras
        if (bundle != null) {
            // The current field value is the default, so a missing key leaves payInfoJson
            // unchanged.
            t.payInfoJson = bundle.getString("payInfo", t.payInfoJson)
        }
    }
}
