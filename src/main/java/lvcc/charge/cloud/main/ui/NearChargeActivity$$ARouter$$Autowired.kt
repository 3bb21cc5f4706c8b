/*
 * Copies the extras of the intent that opened a NearChargeActivity into four of its fields: a tab
 * position as an int, and a search text and a destination latitude and longitude as strings.
 */
package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NearChargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Reads the extras of /main/activity/near; an absent extra keeps the field's current value.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a NearChargeActivity, and
        // the activity must already hold the intent whose extras are read.
        val substitute = target as NearChargeActivity
        substitute.selectTab = substitute.intent.getIntExtra("tab_position", substitute.selectTab)
        substitute.searchText = substitute.intent.getStringExtra("searchText") ?: substitute.searchText
        substitute.destinationLat = substitute.intent.getStringExtra("destinationLat") ?: substitute.destinationLat
        substitute.destinationLng = substitute.intent.getStringExtra("destinationLng") ?: substitute.destinationLng
    }
}
