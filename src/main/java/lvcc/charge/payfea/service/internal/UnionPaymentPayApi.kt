/*
 * Turns a JSON payment payload into a bank-app deep link and passes that link on through EventBus
 * after the user accepts a permission rationale. The payload is parsed into PayResponse, and its
 * fields form a query string. That query string is nested, URL-encoded, inside the deep link. If
 * nothing can handle the link, the bank app is opened by package name instead.
 */
package lvcc.charge.payfea.service.internal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.net.URLEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.toJson
import unnamed.ActivityHolder
import org.greenrobot.eventbus.EventBus
import unnamed.Logger
import unnamed.PayApi
import unnamed.PermissionRequester
import unnamed.StringUtils2

class UnionPaymentPayApi : PayApi {
    override fun openPayWay(jsonParameter: String?, callback: ((String) -> Unit)?) {
        // Without a foreground FragmentActivity there is no lifecycleScope to launch on, so the
        // call ends silently.
        val activity = ActivityHolder.currentActivity() ?: return
        if (activity !is FragmentActivity) {
            return
        }
        activity.lifecycleScope.launch {
            if (StringUtils2.isNotNullOrEmpty(jsonParameter)) {
                val payResponse: PayResponse? =
                    if (jsonParameter != null) gson(true).fromJson(
                        jsonParameter, PayResponseToken().type
                    ) else null
                var userInput: String = ""
                /**
                 * 再次转换为json字符串
                 */
                payResponse?.userInput?.let {
                    // userInput is turned back into a JSON string and then URL-encoded, so its
                    // braces, quotes and ampersands cannot split the query string built next.
                    userInput = it.toJson() ?: ""
                }
                /**
                 * 进行转义序列化
                 */
                userInput = URLEncoder.encode(userInput)
                // The whole query is encoded a second time below, because it travels as the value
                // of the deep link's url parameter.
                var params =
                    "code=${payResponse?.code}&userInput=$userInput&startMultApp=YES&showBill=${payResponse?.showBill}"
                val abcPayUrl = "bankabc://platformapi/starth5?url=${
                    URLEncoder.encode("https://enjoy.abchina.com/jf-web/epayItem?$params")
                }"
                Logger.debug("abcPayUrl====${abcPayUrl}")
                PermissionShowUtil.showPermissionRationale(
                    activity,
                    "“示例应用”需要访问您的应用列表权限，用于查找并打开中国农业银行应用。您同意后会打开中国农业银行应用，如果未安装，“示例应用”会协助打开应用市场提示您去下载安装。如果拒绝，您可以更换其他的方式。"
                ) {
                    // If no installed activity resolves the link, openApp is called with the bank
                    // package name and no event is posted.
                    if (!StringUtils2.canHandleUrl(abcPayUrl, activity)) {
                        PermissionRequester.openApp(activity, "com.android.bankabc")
                        return@showPermissionRationale
                    }
                    // launchWhenResumed holds the post until the activity is resumed after the
                    // dialog, then waits 200 ms; the subscriber gets the link as data under payWay
                    // 33.
                    activity.lifecycleScope.launchWhenResumed {
                        delay(200)
                        EventBus.getDefault().post(
                            PayResultEvent(
                                0,
                                payWay = 33,
                                data = abcPayUrl
                            )
                        )
                    }
                }
            }
        }
    }
}
