/*
 * Sets MyBatteryCardActivity's lastPageType from electronic_card_last_page_key, the extra that
 * openMyCard writes.
 */
package lvcc.charge.electroniccard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for MyBatteryCardActivity's @Autowired fields: ARouter.inject(activity) runs it. */
class `MyBatteryCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyBatteryCardActivity
        // Uses the current lastPageType as the default, so a missing extra changes nothing; the
        // cast throws if target is another class.
        substitute.lastPageType = substitute.intent.getIntExtra("electronic_card_last_page_key", substitute.lastPageType)
    }
}
