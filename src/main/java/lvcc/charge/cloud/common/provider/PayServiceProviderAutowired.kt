package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.charge.cloud.common.service.IPayService
import com.alibaba.android.arouter.launcher.ARouter

/** What arouter-compiler writes for PayServiceProvider's @Autowired service: ARouter.inject(provider) runs it. */
class `PayServiceProvider$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        PayServiceProvider.mPayService = ARouter.getInstance().build("/pay/service/confirmpay").navigation() as IPayService
    }
}
