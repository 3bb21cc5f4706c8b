/*
 * Resolves /web/service/chargeweb to an ICustomWebService and writes it into
 * WebServiceProvider.mWebService when ARouter injects that provider.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.ICustomWebService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for WebServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `WebServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // If navigation() yields null, this non-null cast throws and mWebService stays
        // uninitialised.
        WebServiceProvider.mWebService = ARouter.getInstance().build("/web/service/chargeweb").navigation() as ICustomWebService
    }
}
