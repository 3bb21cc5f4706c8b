/*
 * Copies the "entranceType" int extra from the activity's launch intent into its entranceType
 * field when ARouter injection runs, keeping the field's current value if the extra is absent.
 */
package lvcc.charge.electroniccard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ElectronicChargingCardOrderRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than this activity.
        val substitute: ElectronicChargingCardOrderRecordActivity = `object` as ElectronicChargingCardOrderRecordActivity
        substitute.entranceType = substitute.intent.getIntExtra("entranceType", substitute.entranceType)
    }
}
