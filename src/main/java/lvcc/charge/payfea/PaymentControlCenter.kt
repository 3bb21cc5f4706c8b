/*
 * Routes pay data issued by the server to a third-party channel chosen by pay type: WeChatPayApi,
 * an Alipay deep link or UnionPaymentPayApi. startPay does the routing, and several shorter entry
 * points forward only the type and data to it. Unknown types are logged and nothing opens. The
 * object can also check whether WeChat is installed, and it wraps a WeChatPayApi for opening
 * another mini-program by its id.
 */
package lvcc.charge.payfea

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.payfea.service.internal.UnionPaymentPayApi
import lvcc.charge.payfea.service.internal.WeChatPayApi
import unnamed.AppConfig
import unnamed.Logger

/**
 * 第三方支付的统一入口：按支付方式把服务端下发的支付参数交给对应渠道
 * 6 微信（小程序/APP 支付），7 支付宝小程序，33 农行掌银
 */
object PaymentControlCenter {

    private const val TAG = "PaymentControlCenter"

    /**
     * 拉起支付；结果由 WXEntryActivity / WXPayEntryActivity / AlipayPayEntryActivity 以 PayResultEvent 发出
     */
    fun startPay(
        payType: Int,
        payData: String?,
        isFinish: Boolean = true,
        isOverdue: Boolean = false,
        showLoading: Boolean = true
    ) {
        Logger.i("startPay payType=$payType isFinish=$isFinish isOverdue=$isOverdue", tag = TAG)
        // Routing depends on payType alone; the other startPay flags only appear in the log line.
        when (payType) {
            6 -> WeChatPayApi().openPayWay(payData, null)
            7 -> openAlipay(payData)
            33 -> UnionPaymentPayApi().openPayWay(payData, null)
            else -> Logger.w("不支持的支付方式：$payType", tag = TAG)
        }
    }

    fun startPayment(payType: Int, payData: String?) = startPay(payType, payData)

    fun dispatchPay(payType: Int, payData: String?, isElectronicCardPay: Boolean = false) =
        startPay(payType, payData)

    fun executeStep(payType: Int, payData: String?) = startPay(payType, payData)

    fun pay(payType: Int, payData: String?, isFromWeb: Boolean = false) = startPay(payType, payData)

    /**
     * 支付前置请求失败时记录支付参数
     */
    fun report(payType: Int, payData: String?) {
        Logger.e("支付失败 payType=$payType params=$payData", tag = TAG)
    }

    /**
     * 指定小程序原始 id，用于打开其他小程序
     */
    fun getAppId(appId: String?): Applet = Applet(WeChatPayApi(appId))

    fun isWeChatInstalled(context: Context): Boolean =
        WXAPIFactory.createWXAPI(context, AppConfig.defaultAppId(), true).isWXAppInstalled

    /**
     * 支付宝小程序收银台；未安装支付宝时提示
     */
    private fun openAlipay(payData: String?) {
        val context = AppConfig.context()
        // The pay data is URL-encoded into the query parameter, and a null payload becomes an
        // empty query.
        val uri = Uri.parse("alipays://platformapi/startapp?query=" + URLEncoder.encode(payData ?: "", "UTF-8"))
        // NEW_TASK is required when the context from AppConfig is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity returns null when no installed app handles the alipays scheme; in that
        // case a toast is shown and nothing is started.
        if (intent.resolveActivity(context.packageManager) == null) {
            TipsToast.show("尚未安装支付宝！")
            return
        }
        context.startActivity(intent)
    }

    /**
     * Applet holds a WeChatPayApi built with the given mini-program id, so openApplet targets that
     * id rather than the default one.
     */
    class Applet(private val api: WeChatPayApi) {
        /**
         * 非 JSON 的参数按小程序页面路径打开
         */
        fun openApplet(path: String?) = api.openPayWay(path, null)
    }
}
