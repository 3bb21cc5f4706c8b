/*
 * Receives WeChat SDK callbacks and turns either a mini program launch result or a direct WeChat
 * payment result into a PayResultEvent. It posts that event on the default EventBus, then closes
 * itself with no transition. onCreate and onNewIntent both pass the current intent to the IWXAPI,
 * which answers through onResp. The api field is set only in onCreate, and onNewIntent uses it
 * with !!.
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

class WXEntryActivity : FragmentActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfig.appId, true)
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent first keeps getIntent in step with the callback being
        // handled.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {}
    override fun onResp(resp: BaseResp?) {
        val payResultTips = PayResultEvent()
        if (resp != null) {
            if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                // The cast depends on the type check above.
                val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
                //小程序回调extraData,数据格式自己定义
                val extraData = launchMiniProResp.extMsg
                Logger.f("小程序支付$extraData", tag = "wxEntryActivity")
                // The mini program's error code passes through unchanged. The pay branch below
                // instead folds every failure into 1.
                payResultTips.code = launchMiniProResp.errCode.toInt() //0 表示无错误
                payResultTips.message = launchMiniProResp.extMsg
                payResultTips.payType = 0
            } else if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                payResultTips.payType = 1
                // Success keeps the SDK's ERR_OK value. User cancel and any other error both
                // become code 1 and differ only in the toast text.
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        payResultTips.code = resp.errCode
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        TipsToast.showTips("取消了支付")
                        payResultTips.code = 1
                    }
                    else -> {
                        TipsToast.showTips("支付失败")
                        payResultTips.code = 1
                    }
                }
            }
        }
        // These fields are set on every path, including a null response or another type. In those
        // cases code, message and payType keep PayResultEvent's defaults, but an event is still
        // posted.
        payResultTips.payWay = 6
        payResultTips.isHandled = false
        EventBus.getDefault().post(payResultTips)
        // The activity finishes right after posting, and overridePendingTransition(0, 0) removes
        // the closing animation.
        finish()
        overridePendingTransition(0, 0)
    }
}
