/*
 * Copies the page title, message and error code from the launching intent's extras into a
 * RequestFailedPageActivity when ARouter's injection runs for it.
 */
package lvcc.charge.cloud.autowash.exception

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RequestFailedPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if inject is given any other object.
        val substitute = target as RequestFailedPageActivity
        // A missing bundle or a missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.pageTitle = extras.getString("pagetitle", substitute.pageTitle)
        substitute.message = extras.getString("message", substitute.message)
        // The extra key is errorCode but the field is code; an errorCode stored as a type other
        // than Int also leaves code unchanged.
        substitute.code = extras.getInt("errorCode", substitute.code)
    }
}
