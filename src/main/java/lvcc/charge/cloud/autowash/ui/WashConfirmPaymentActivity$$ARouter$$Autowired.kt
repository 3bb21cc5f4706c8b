/*
 * Copies the port number and device id extras of the launching intent into
 * WashConfirmPaymentActivity when ARouter injects it.
 */
package lvcc.charge.cloud.autowash.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WashConfirmPaymentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WashConfirmPaymentActivity
        // A missing bundle or a missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        // Extra keys and field names differ: portNum fills porNum and simId fills deviceId, so
        // callers must use the key names. A missing key keeps the current value.
        substitute.porNum = extras.getInt("portNum", substitute.porNum)
        substitute.deviceId = extras.getString("simId", substitute.deviceId)
    }
}
