/*
 * Fills the activity's fields from its launch intent when ARouter injects it, keeping each field's
 * current value as the default when an extra is absent.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** TwoWheelPortDetailActivity 的 ARouter 参数注入实现。 */
class `TwoWheelPortDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a TwoWheelPortDetailActivity.
        val activity = target as TwoWheelPortDetailActivity
        // Intent extras are null when none were set, so simId is read from them only when they
        // exist.
        activity.simId =
            if (activity.intent.extras == null) activity.simId
            else activity.intent.extras!!.getString("simId", activity.simId)
        activity.isScan = activity.intent.getBooleanExtra("isScan", activity.isScan)
        activity.isDevicecoins =
            activity.intent.getBooleanExtra("key_isdevicecoins", activity.isDevicecoins)
    }
}
