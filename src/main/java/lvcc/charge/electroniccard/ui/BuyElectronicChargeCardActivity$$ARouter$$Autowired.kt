/*
 * Fills BuyElectronicChargeCardActivity's estateId, buyType, pageIndex and
 * confirmBuyCardBurialPointCode from its launch intent. Each field defaults to its current value.
 */
package lvcc.charge.electroniccard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for BuyElectronicChargeCardActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `BuyElectronicChargeCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BuyElectronicChargeCardActivity
        // extras is null when the intent carries no bundle, and ?: then keeps the old value;
        // Bundle.getString with a default also returns that default when the key is absent or
        // holds null.
        substitute.estateId = substitute.intent.extras?.getString("estateId", substitute.estateId) ?: substitute.estateId
        substitute.buyType = substitute.intent.getIntExtra("buyType", substitute.buyType)
        substitute.pageIndex = substitute.intent.getIntExtra("pageIndex", substitute.pageIndex)
        substitute.confirmBuyCardBurialPointCode = substitute.intent.extras?.getString("confirmBuyCardBurialPointCode", substitute.confirmBuyCardBurialPointCode) ?: substitute.confirmBuyCardBurialPointCode
    }
}
