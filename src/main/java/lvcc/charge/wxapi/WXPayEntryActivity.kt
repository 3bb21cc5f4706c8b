/*
 * Handles WeChat SDK callbacks in the same way as the other entry activity. The intent from
 * onCreate or onNewIntent goes to the IWXAPI, and onResp maps a mini program result or a direct
 * payment result into a PayResultEvent. That event is posted on the default EventBus and the
 * activity closes without animation. Unlike the other activity, it logs the raw payment error, and
 * it leaves isHandled at the event's default.
 */
package lvcc.charge.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.AppConfig
import unnamed.Logger
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity() : FragmentActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfig.appId, true)
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent  )
        // The stored intent is replaced before the SDK reads it, so later getIntent calls see the
        // newest callback.
        setIntent(intent);
        api!!.handleIntent(intent, this);
    }

    override fun onReq(baseReq: BaseReq?) {}
    override fun onResp(resp: BaseResp?) {
        val payResultTips = PayResultEvent()

        if (resp != null ){
            if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM ){
                val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
                val extraData = launchMiniProResp.extMsg
                Logger.f("小程序支付取消$extraData", tag = "wxEntryActivity")
                // The error code is copied as is, with no conversion, so any non-zero value
                // reaches subscribers unchanged.
                payResultTips.code = launchMiniProResp.errCode //0 表示无错误
                payResultTips.message = launchMiniProResp.extMsg
                payResultTips.payType = 0
            } else if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                payResultTips.payType = 1
                // errStr appears only in this log, because the event carries just the mapped code.
                Logger.f("resp=====${resp.errCode}=====${resp.errStr}", tag = "wxEntryActivity")
                // Cancel and all other failures collapse to code 1. Only ERR_OK keeps the SDK's
                // own value.
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK ->  payResultTips.code = resp.errCode
                    BaseResp.ErrCode.ERR_USER_CANCEL ->  {
                        TipsToast.showTips("取消了支付")
                        payResultTips.code = 1
                    }
                    else ->  {
                        TipsToast.showTips("支付失败")
                        payResultTips.code = 1
                    }
                }
            }
        }
        // This is reached for every response, even a null one, so a subscriber always receives an
        // event and this activity always finishes.
        payResultTips.payWay = 6
        EventBus.getDefault().post(payResultTips)
        finish()
        overridePendingTransition(0, 0)
    }
}
