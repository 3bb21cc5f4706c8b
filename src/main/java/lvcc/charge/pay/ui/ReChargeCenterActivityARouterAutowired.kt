/*
 * Copies routing values from the launch intent's extras into the activity's fields, and fetches
 * the serialization service first. Each field keeps its current value when its extra is absent.
 * inject must receive a ReChargeCenterActivity, or the cast throws.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReChargeCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: ReChargeCenterActivity = `object` as ReChargeCenterActivity
        val extras = target.getIntent().getExtras()
        // getExtras returns null when the intent carries none, so estateId stays as it was.
        val substitute = if (null == extras) {
            target.estateId
        } else {
            extras.getString("estateId", target.estateId)
        }
        target.estateId = substitute
        // For example, launching without isScan leaves target.isScan unchanged.
        target.businessType = target.getIntent().getIntExtra("charge_device_type_FLAT", target.businessType)
        target.isScan = target.getIntent().getBooleanExtra("isScan", target.isScan)
        target.rechargeType = target.getIntent().getIntExtra("key_recharge_type", target.rechargeType)
        target.rechargeFromType = target.getIntent().getIntExtra("key_recharge_from_type", target.rechargeFromType)
    }
}
