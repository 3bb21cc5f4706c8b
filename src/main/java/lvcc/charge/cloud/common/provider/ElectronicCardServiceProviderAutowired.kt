/*
 * Supplies ElectronicCardServiceProvider with its IElectronicCardService by resolving
 * /electric_card/service/electric_card through ARouter and writing the result into the object's
 * lateinit field.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IElectronicCardService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for ElectronicCardServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `ElectronicCardServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The object is reached directly, so target only triggers the call; a null from
        // navigation() makes the cast throw.
        ElectronicCardServiceProvider.electronicCardService =
            ARouter.getInstance().build("/electric_card/service/electric_card").navigation() as IElectronicCardService
    }
}
