/*
 * Copies the lat, lng and address extras from the activity's intent into its fields, keeping the
 * current value when an extra is missing or null; it runs when initView calls ARouter's inject.
 */
package lvcc.charge.cloud.map.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired generated code. Do not modify!
 */
class `WashStationMapActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    // The serialization service is fetched, but only plain strings are read below.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WashStationMapActivity
    substitute.lat = substitute.intent.extras?.getString("lat", substitute.lat)?:
        substitute.lat
    substitute.lng = substitute.intent.extras?.getString("lng", substitute.lng)?:
        substitute.lng
    substitute.address = substitute.intent.extras?.getString("address", substitute.address)?:
        substitute.address
  }
}
