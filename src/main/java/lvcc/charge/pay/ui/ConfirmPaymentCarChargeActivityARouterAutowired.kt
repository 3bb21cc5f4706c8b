/*
 * Fills a ConfirmPaymentCarChargeActivity's fields from its launch intent for ARouter. It first
 * fetches the SerializationService, then copies the "portNum" int extra into porNum and the
 * "simId" string extra into simId.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmPaymentCarChargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other kind of target.
        val t = target as ConfirmPaymentCarChargeActivity
        t.porNum = t.intent.getIntExtra("portNum", t.porNum)
        // Each field keeps its current value when its extra is absent, and simId also keeps it
        // when the intent has no extras bundle.
        t.simId = t.intent.getExtras()?.getString("simId", t.simId) ?: t.simId
    }
}
