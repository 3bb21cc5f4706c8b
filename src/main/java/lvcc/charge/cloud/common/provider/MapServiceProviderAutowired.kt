/*
 * Looks up /map/service/map and stores the IMapService found there in
 * MapServiceProvider.mapService when ARouter injects that provider.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IMapService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for MapServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `MapServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // If navigation() returns null, this non-null cast throws before the field is set.
        MapServiceProvider.mapService = ARouter.getInstance().build("/map/service/map").navigation() as IMapService
    }
}
