/*
 * Copies the caller's intent extras into the @Autowired fields of BuyElectronicCardAsyncActivity
 * when that activity calls ARouter.inject(this) in initView. Every field keeps its current value
 * when its extra is absent.
 */
package lvcc.charge.electroniccard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BuyElectronicCardAsyncActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BuyElectronicCardAsyncActivity
    // A missing extras Bundle or a missing key falls back to the field's current value, so
    // declared defaults survive.
    substitute.estateId = substitute.intent.extras?.getString("estateId", substitute.estateId) ?: substitute.estateId
    substitute.buyType = substitute.intent.getIntExtra("buyType", substitute.buyType)
    substitute.pageIndex = substitute.intent.getIntExtra("pageIndex", substitute.pageIndex)
    substitute.pageConfigJson = substitute.intent.extras?.getString("pageConfig", substitute.pageConfigJson) ?: substitute.pageConfigJson
    substitute.confirmBuyCardBurialPointCode = substitute.intent.extras?.getString("confirmBuyCardBurialPointCode", substitute.confirmBuyCardBurialPointCode) ?: substitute.confirmBuyCardBurialPointCode
  }
}
