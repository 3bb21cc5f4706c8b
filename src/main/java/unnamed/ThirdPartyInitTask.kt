package unnamed

import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Registers the app with WeChat (login, pay and share go through it). */
class ThirdPartyInitTask : BaseTask() {
    override fun run() {
        val appId = AppConfig.wxAppId
        WXAPIFactory.createWXAPI(AppConfig.getContext(), appId, true).registerApp(appId)
    }
}
