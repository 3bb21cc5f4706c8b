/*
 * Copies the estateId, buyType, pageIndex and selectPos extras from the launching Intent of
 * CarPileRenewElectronicCardActivity into its fields. ARouter runs this when the activity calls
 * ARouter.getInstance().inject(this). A missing key keeps the field's current value, so the field
 * defaults apply.
 */
package lvcc.charge.electroniccard.ui.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarPileRenewElectronicCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CarPileRenewElectronicCardActivity
        // A null extras Bundle leaves estateId unchanged.
        substitute.estateId = substitute.intent.extras.let {
            if (it == null) substitute.estateId else it.getString(
                "estateId",
                substitute.estateId
            )
        }
        substitute.buyType = substitute.intent.getIntExtra("buyType", substitute.buyType)
        substitute.pageIndex = substitute.intent.getIntExtra("pageIndex", substitute.pageIndex)
        substitute.selectPos = substitute.intent.getIntExtra("selectPos", substitute.selectPos)
    }
}
