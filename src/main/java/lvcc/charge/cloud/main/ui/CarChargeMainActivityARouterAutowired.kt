/*
 * Copies the "index" intent extra into CarChargeMainActivity.TAB_INDEX when ARouter injects the
 * activity. If the extra or the whole extras bundle is missing, the current value stays.
 */
package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `CarChargeMainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CarChargeMainActivity
    substitute.TAB_INDEX = substitute.intent.extras?.getString("index", substitute.TAB_INDEX)
        ?: substitute.TAB_INDEX

  }
}
