/*
 * On injection, copies the int route extra "fromtag" into RechargeOrderRecordActivity.fromTag.
 */
package lvcc.charge.cloud.order.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for RechargeOrderRecordActivity's @Autowired fromtag. */
class `RechargeOrderRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RechargeOrderRecordActivity
        // getIntExtra falls back to the field's current value when "fromtag" is absent, so a
        // screen opened without it keeps its default.
        substitute.fromTag = substitute.intent.getIntExtra("fromtag", substitute.fromTag)
    }
}
