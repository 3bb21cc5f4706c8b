/*
 * Copies three extras into PayFailedActivity: page_title, reason, and id, which goes into
 * reasonType. With no extras at all it returns early. A missing key, or a null string, keeps the
 * field's current value.
 */
package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 自动注入：从 Intent extras 注入页面标题、失败原因与原因编码。
 */
class `PayFailedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayFailedActivity
        val extras = substitute.intent.extras ?: return
        substitute.pageTitle = extras.getString("page_title", substitute.pageTitle) ?: substitute.pageTitle
        substitute.reason = extras.getString("reason", substitute.reason) ?: substitute.reason
        substitute.reasonType = extras.getInt("id", substitute.reasonType)
    }
}
