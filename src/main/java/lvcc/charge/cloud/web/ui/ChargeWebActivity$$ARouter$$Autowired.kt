/*
 * Copies the "url", "title", "jsonData" and "businessType" string extras into the matching
 * ChargeWebActivity fields when ARouter's inject runs; a field keeps its current value when the
 * extras bundle or its key is missing.
 */
package lvcc.charge.cloud.web.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `ChargeWebActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject receives anything other than a ChargeWebActivity.
    val substitute = target as ChargeWebActivity
    substitute.mUrl = (substitute.intent.extras?.getString(
      "url",
      substitute.mUrl
    ) ?: substitute.mUrl)
  
    substitute.mTitle = (substitute.intent.extras?.getString(
      "title",
      substitute.mTitle
    ) ?: substitute.mTitle)
    substitute.mJsonData = (substitute.intent.extras?.getString(
      "jsonData",
      substitute.mJsonData
    ) ?: substitute.mJsonData)
  
    substitute.businessType = (substitute.intent.extras?.getString(
      "businessType",
      substitute.businessType
    ) ?: substitute.businessType)
  }
}
