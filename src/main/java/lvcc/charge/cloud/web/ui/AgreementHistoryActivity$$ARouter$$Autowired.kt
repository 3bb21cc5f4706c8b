/*
 * On injection, copies the "url", "title" and "type" route extras into AgreementHistoryActivity's
 * mUrl, mTitle and mType.
 */
package lvcc.charge.cloud.web.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for AgreementHistoryActivity's @Autowired fields (url, title, type). */
class `AgreementHistoryActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AgreementHistoryActivity
    // When there are no extras, or a key is absent or null, each field keeps its current value.
    // The same holds for mTitle and for mType via getIntExtra.
    substitute.mUrl = (substitute.intent.extras?.getString("url", substitute.mUrl) ?: substitute.mUrl)
    substitute.mTitle = (substitute.intent.extras?.getString("title", substitute.mTitle) ?: substitute.mTitle)
    substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
  }
}
