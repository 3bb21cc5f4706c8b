/*
 * Starts a WeChat payment either as a mini program page or as a direct app payment request,
 * choosing by the public miniProgram flag. The constructor stores the origin id, falling back to a
 * configured default when it is empty. It also sets miniProgram to true, so the direct PayReq path
 * runs only if a caller later sets the flag to false. Each openPayWay call first re-creates the
 * IWXAPI and swaps its broadcast receiver. It then either flattens a JSON payload into the mini
 * program path's query string or parses the payload into PayResponse for a PayReq.
 */
package lvcc.charge.payfea.service.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.isJson
import lvcc.charge.cloud.framework.toast.TipsToast
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.Logger
import unnamed.PayApi
import unnamed.StringUtils2

class WeChatPayApi(wxOriginId: String? = "") : PayApi {

    /** 微信 api */
    private var wxApi: IWXAPI? = null
    /**
     * Keeps the receiver registered by registerWxApi, so the next registration can unregister it
     * before adding a new one.
     */
    private var receiver: BroadcastReceiver? = null

    private var originId: String? = null
    var miniProgram: Boolean = false
    var miniProgramPath: String = ""

    init {
        originId = wxOriginId
        resolveOriginId(wxOriginId)
        miniProgram = true
        miniProgramPath = "/subPackageB/pages/vBillPay/vBillPay?"
    }

    override fun openPayWay(jsonParameter: String?, callback: ((String) -> Unit)?) {
        //注册微信SDK
        registerWxApi()
        if (miniProgram) {
            // A payload that is not JSON, or is null, is passed unchanged as the whole mini
            // program path.
            if (jsonParameter != null && isJson(jsonParameter)) {
                //分解json
                val webParameters = parseJsonParams(jsonParameter)
                val stringBuilder = StringBuilder()
                // Example: {"orderNo":"A1","amt":""} yields
                // /subPackageB/pages/vBillPay/vBillPay?entrance=5&orderNo=A1, because empty values
                // are skipped; key order follows the HashMap, not the JSON.
                stringBuilder.append("entrance").append("=").append("5")
                webParameters?.let {
                    for (item in it.entries) {
                        if (item.value != null && StringUtils2.isNotNullOrEmpty(item.value.toString())) {
                            stringBuilder.append("&${item.key}=")
                                .append(item.value)
                        }
                    }
                }
                launchMiniProgram("${miniProgramPath}${stringBuilder}")
            } else {
                launchMiniProgram(jsonParameter)
            }
        } else {
            sendPayRequest(jsonParameter)
        }

    }

    private fun resolveOriginId(id: String?) {
        originId = if (StringUtils2.isNotNullOrEmpty(id)) id else AppConfig.defaultOriginId()
    }

    private fun parseJsonParams(jsonString: String): Map<String, Any>? {
        return try {
            val webParameters = JSONObject(jsonString)
            // keys() returns an untyped iterator, so each key is cast. Any JSONException makes the
            // whole result null, and openPayWay then launches with only entrance=5.
            val iterator: Iterator<*> = webParameters.keys()
            val valueMap: MutableMap<String, Any> = HashMap()
            while (iterator.hasNext()) {
                val key = iterator.next() as String
                val value = webParameters[key]
                //解析到我们的valueMap中
                valueMap[key] = value
            }
            valueMap
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null or empty appId falls back to the configured default. Unregistering the previous
     * receiver first stops repeated calls from stacking receivers. The new receiver registers the
     * app id again whenever WeChat broadcasts its refresh action.
     */
    private fun registerWxApi(appId: String? = "") {
        //微信appId
        val id = if (StringUtils2.isNotNullOrEmpty(appId)) appId else AppConfig.defaultAppId()
        receiver?.let {
            AppConfig.context().unregisterReceiver(it)
        }
        wxApi = WXAPIFactory.createWXAPI(AppConfig.context(), id, true)
        val filter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        val newReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                wxApi?.registerApp(id)
            }
        }
        AppConfig.context().registerReceiver(newReceiver, filter)
        receiver = newReceiver
    }


    /**
     * 打开微信小程序进行支付
     */
    private fun launchMiniProgram(path: String?) {
        Logger.print(path)
        // If wxApi is null, the initialisation failure toast is shown and nothing is sent.
        wxApi?.let { api ->
            //判断是否安装微信客户端
            if (!api.isWXAppInstalled) {
                TipsToast.show("尚未安装微信！")
                return
            }
            val req = WXLaunchMiniProgram.Req()
            //微信小程序原始id
            req.userName = originId
            //拉起小程序页面的可带参路径
            req.path = path
            // The preview build is used only when mini programs are enabled in AppConfig and
            // miniProgramType() is 1; every other case launches the release build.
            if (AppConfig.isMiniProgramEnabled()) {
                if (AppConfig.miniProgramType() == 1) {
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
                } else {
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                }
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            }
            Logger.info("path===========${req.path}")
            //发送拉起微信请求
            api.sendReq(req)
        } ?: TipsToast.show("微信支付初始化失败！")
    }

    /**
     * 发送微信支付请求
     */
    private fun sendPayRequest(jsonString: String?) {
        try {
            // A Gson parse error, like any other exception in this block, is caught below and ends
            // in the same initialisation failure toast.
            val wxPayJson: PayResponse? =
                if (jsonString != null) gson(
                    true
                ).fromJson(
                    jsonString, PayResponseToken().type
                ) else null
            Logger.debug("wxPayJson===${wxPayJson}")
            wxPayJson?.run {
                wxApi?.run {
                    //重新对微信进行下注册
                    registerWxApi(wxPayJson.appid)
                    //判断是否安装微信客户端
                    if (!isWXAppInstalled) {
                        TipsToast.show("尚未安装微信！")
                        return
                    }
                    val req = PayReq()
                    //应用APPID
                    req.appId = appid
                    //生成的随机字符串
                    req.nonceStr = noncestr
                    //时间戳
                    req.timeStamp = timestamp
                    //签文
                    req.sign = sign
                    //扩展字段
                    req.packageValue = `package`
                    //微信分配的预支付交易会话ID
                    req.prepayId = prepayid
                    //商户号
                    req.partnerId = partnerid
                    sendReq(req)
                } ?: TipsToast.show("微信支付初始化失败！")
            }
        } catch (e: Exception) {
            TipsToast.show("微信支付初始化失败！")
        }
    }
}
