package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IChargeDetailService
import lvcc.charge.cloud.common.service.IPayService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for ChargeDetailServiceProvider's @Autowired services: ARouter.inject(provider) runs it. */
class `ChargeDetailServiceProvider$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        (ARouter.getInstance().build("/detail/service/port").navigation() as? IChargeDetailService)?.let { ChargeDetailServiceProvider.mChargeService = it }
        // The generated Java leaves a service that is not found unset; so does this.
        (ARouter.getInstance().build("/pay/service/confirmpay").navigation() as? IPayService)?.let { ChargeDetailServiceProvider.mPayService = it }
    }
}
