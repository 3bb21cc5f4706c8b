/*
 * Fills CarAppointSetTimeActivity.appointConfig from the activity's launch Intent when inject
 * runs.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CarAppointSetTimeActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `CarAppointSetTimeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires a CarAppointSetTimeActivity; any other target throws
        // ClassCastException.
        val substitute = target as CarAppointSetTimeActivity
        // A missing extra gives null, while a value of another Serializable type throws
        // ClassCastException.
        substitute.appointConfig = substitute.intent.getSerializableExtra("key_appoint_time_config") as AppointCustomTimeConfigBean?
    }
}
