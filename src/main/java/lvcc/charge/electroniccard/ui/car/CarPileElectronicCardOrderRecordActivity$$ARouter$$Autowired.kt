/*
 * Sets CarPileElectronicCardOrderRecordActivity's entranceType from the entranceType extra.
 */
package lvcc.charge.electroniccard.ui.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CarPileElectronicCardOrderRecordActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `CarPileElectronicCardOrderRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CarPileElectronicCardOrderRecordActivity
        // The current entranceType is the fallback, so the field changes only when the launching
        // intent holds an int under entranceType.
        substitute.entranceType = substitute.intent.getIntExtra("entranceType", substitute.entranceType)
    }
}
