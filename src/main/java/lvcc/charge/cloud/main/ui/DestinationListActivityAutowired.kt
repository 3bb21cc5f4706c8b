/*
 * Fills four DestinationListActivity fields from its intent, two ints and two strings, each keyed
 * by its own field name.
 */
package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for DestinationListActivity's @Autowired fields. */
class `DestinationListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DestinationListActivity
        val extras = substitute.intent.extras
        // getIntExtra returns the field's current value when the key is absent, so the defaults
        // survive.
        substitute.fromSourceType = substitute.intent.getIntExtra("fromSourceType", substitute.fromSourceType)
        substitute.stationType = substitute.intent.getIntExtra("stationType", substitute.stationType)
        // extras is null when the intent carries none; in that case, or when a key is missing,
        // each string keeps its value.
        substitute.searchContent = extras?.getString("searchContent", substitute.searchContent) ?: substitute.searchContent
        substitute.destinationJson = extras?.getString("destinationJson", substitute.destinationJson) ?: substitute.destinationJson
    }
}
