/*
 * Fills five activity fields from the launching Intent, each read with its current value as the
 * default, so a missing extra leaves that field unchanged.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/** What arouter-compiler writes for GuideMonthlyCardsActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `GuideMonthlyCardsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as GuideMonthlyCardsActivity
        val intent = substitute.intent
        // The areaId field is filled from the "estateId" key, so callers must send it under that
        // name, as an int.
        substitute.areaId = intent.getIntExtra("estateId", substitute.areaId)
        substitute.isDevicecoins = intent.getBooleanExtra("key_isdevicecoins", substitute.isDevicecoins)
        substitute.isScan = intent.getBooleanExtra("isScan", substitute.isScan)
        substitute.simId = intent.extras?.getString("simId", substitute.simId) ?: substitute.simId
        substitute.porNum = intent.getIntExtra("portNum", substitute.porNum)
    }
}
