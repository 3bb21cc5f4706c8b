/*
 * Copies route arguments from the activity's intent extras into its three fields when ARouter
 * injects it. A field keeps its current value when the extras bundle is null or lacks that key.
 */
package lvcc.charge.cloud.order.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarFleetChargeOrderRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casts the injected object straight to the activity, so any other object type throws
        // ClassCastException here.
        val target = `object` as CarFleetChargeOrderRecordActivity
        target.type =
            if (target.intent.extras == null) target.type else target.intent
                .extras!!.getString(
                    "type",
                    target.type
                )
        target.userId =
            if (target.intent.extras == null) target.userId else target.intent
                .extras!!.getString("userId", target.userId)
        // The extra key is "data" rather than the field name, so callers must put the customer id
        // under "data".
        target.bigCustomerId = if (target.intent.extras == null) target.bigCustomerId else target.intent
            .extras!!.getString("data", target.bigCustomerId)
    }
}
