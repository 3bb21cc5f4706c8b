/*
 * Fills TwoWheelChargingActivity's portNum, simId and orderNum from its launch intent. A field
 * keeps its current value when its extra is absent.
 */
package lvcc.charge.chargedetail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Autowired generated class. */
class `TwoWheelChargingActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type makes this cast throw ClassCastException.
    val substitute = target as TwoWheelChargingActivity
    substitute.portNum = substitute.intent.getIntExtra("portNum", substitute.portNum)
    // A null extras bundle or a missing key falls back to the existing simId, and orderNum follows
    // the same rule.
    substitute.simId = substitute.intent.extras?.getString("simId", substitute.simId) ?: substitute.simId
    substitute.orderNum = substitute.intent.extras?.getString("orderNum", substitute.orderNum) ?: substitute.orderNum
  }
}
