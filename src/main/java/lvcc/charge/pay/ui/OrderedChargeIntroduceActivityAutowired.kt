/*
 * Copies the "customInfo" string extra from the activity's intent into its customInfo field when
 * ARouter injection runs.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderedChargeIntroduceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: OrderedChargeIntroduceActivity = `object` as OrderedChargeIntroduceActivity
        // With no extras, or no such key, the field keeps its current value.
        target.customInfo = if (target.intent.extras == null) target.customInfo else target.intent.extras!!.getString("customInfo", target.customInfo)
    }
}
