/*
 * Fills CityPickerActivity's currentCity from the MapInfo parcelable stored under "currentCity" in
 * its intent.
 */
package lvcc.charge.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.model.MapInfo
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for CityPickerActivity's @Autowired fields. */
class `CityPickerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CityPickerActivity
        // The value is read straight from the intent; an absent extra yields null, so the field
        // keeps its prior value.
        substitute.currentCity = substitute.intent.getParcelableExtra<MapInfo>("currentCity") ?: substitute.currentCity
    }
}
