/*
 * Restores the card object and its validity flag into ChargingCardConsumptionDetailsActivity from
 * the keys that openCardDetail writes.
 */
package lvcc.charge.electroniccard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for ChargingCardConsumptionDetailsActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `ChargingCardConsumptionDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChargingCardConsumptionDetailsActivity
        // A missing card extra yields null and overwrites any earlier value, while cardValid falls
        // back to its current value.
        substitute.cardDetailInfo = substitute.intent.getSerializableExtra("electronic_card_detail") as MyElectronicCardInfo?
        substitute.cardValid = substitute.intent.getBooleanExtra("electronic_charging_card_valid", substitute.cardValid)
    }
}
