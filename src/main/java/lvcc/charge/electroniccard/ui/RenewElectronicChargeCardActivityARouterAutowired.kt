/*
 * Fills RenewElectronicChargeCardActivity's three @Autowired fields from its launch intent when
 * initView calls ARouter's inject(this). Each field keeps its declared default when its extra is
 * absent.
 */
package lvcc.charge.electroniccard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RenewElectronicChargeCardActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RenewElectronicChargeCardActivity
    // Null extras or a missing key both fall back to the current estateId.
    substitute.estateId = substitute.intent.extras
            ?.getString("estateId", substitute.estateId)
            ?: substitute.estateId
    substitute.buyType = substitute.intent.getIntExtra("buyType", substitute.buyType)
    substitute.pageIndex = substitute.intent.getIntExtra("pageIndex", substitute.pageIndex)
  }
}
