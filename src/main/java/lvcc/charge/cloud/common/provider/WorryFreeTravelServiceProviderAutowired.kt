/*
 * Looks up the IWorryFreeTravelRouterService at /equities/service/worry_free_travel_router and
 * stores it in WorryFreeTravelServiceProvider.freeTravelService when ARouter injects that
 * provider.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IWorryFreeTravelRouterService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for WorryFreeTravelServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `WorryFreeTravelServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Only an object implementing IWorryFreeTravelRouterService passes this cast, and a null
        // navigation() result makes it throw.
        WorryFreeTravelServiceProvider.freeTravelService = ARouter.getInstance().build("/equities/service/worry_free_travel_router").navigation() as IWorryFreeTravelRouterService
    }
}
