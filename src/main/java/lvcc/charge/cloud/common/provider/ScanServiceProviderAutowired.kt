/*
 * Fetches the IScanService at /scan/service/qrcode and stores it in
 * ScanServiceProvider.mScanService during ARouter injection of that provider.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IScanService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for ScanServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `ScanServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Should navigation() return null, the non-null cast throws and mScanService stays unset.
        ScanServiceProvider.mScanService = ARouter.getInstance().build("/scan/service/qrcode").navigation() as IScanService
    }
}
