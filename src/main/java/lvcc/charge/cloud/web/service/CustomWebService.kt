/*
 * Sends an advertisement tap or an H5 request to an in-app web page, a mini-program, an image
 * dialog, another app, a WeChat customer service chat or a clipboard copy. openAdJump is the entry
 * point: with signType 1 it picks a helper by jumpFunc, and otherwise it acts on jumpType;
 * afterwards it reports the click. Most web paths build a URL by appending query parameters after
 * "?" or "&" and end in openWebActivity, which builds an ARouter postcard for the web activity.
 * Helpers that call the network run in the activity's lifecycleScope, so they do nothing without
 * an activity, and they share the lazily created webRepository.
 */
package lvcc.charge.cloud.web.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Date
import lvcc.charge.cloud.common.dialog.CustomAdImageDialog
import lvcc.charge.cloud.common.model.AdvCustomFun
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.service.ICustomWebService
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.network.flow.requestFlowCatching
import lvcc.charge.cloud.web.repository.WebRepository
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.AppPreference
import unnamed.DispatcherProvider
import unnamed.Logger
import unnamed.PermissionRequester
import unnamed.StringUtils
import unnamed.WebBusinessType
import unnamed.isAppInstalled

/**
 * @Description 业务逻辑自定义类，host层，整合广告业务逻辑，h5跳转
 **/
@Route(path = "/web/service/chargeweb")
class CustomWebService : ICustomWebService {

    /**
     * Created on the first request and then reused by every helper of this service instance.
     */
    private val webRepository by lazy {
        WebRepository()
    }

    /**
     * No setup happens here, so the other methods need no prior call.
     */
    override fun init(context: Context?) {

    }

    /**
     * A null jumpInfo does nothing. A click is reported unless jumpFunc matches no known function,
     * jumpType is 0, or the fallback web URL is empty; those last two cases return before the
     * report.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun openAdJump(jumpInfo: CustomAdJumpInfoBean?, activity: FragmentActivity?) {
        jumpInfo?.let {
            var isClick = true
            // In this branch, each known jumpFunc passes advertisementUrl to its own helper as
            // that helper's input.
            if (it.signType == 1) {//手动传参
                Logger.log("adLink=手动传参-是")
                Logger.log("adLink=自定义函数名称:${it.jumpFunc}")
                Logger.log("adLink=广告名称：:${it.advertisementName}")
                Logger.log("adLink=跳转链接：:${it.advertisementUrl}")
                when (it.jumpFunc) {
                    // This branch and the insurance branch below both need a logged-in user,
                    // because openWebPage stops at a toast otherwise.
                    AdvCustomFun.GO_OPERAT_H5.jumpFunc -> { //运营H5
                        openWebPage(
                            it.advertisementUrl,
                            it.advertisementName,
                            activity,
                            WebBusinessType.code
                        )
                    }
                    AdvCustomFun.GO_INTERESTING_EC.jumpFunc -> {
                        goInterestingEc(it.advertisementUrl, it.advertisementName, activity)
                    }
                    AdvCustomFun.GET_ZHI.jumpFunc -> {
                        getZhi(it.advertisementUrl, activity)
                    }
                    AdvCustomFun.GO_CUSTOM_SERVICE.jumpFunc -> {//企业微信客服
                        goCustomService(it.advertisementUrl, activity)
                    }
                    AdvCustomFun.GET_NET_ZHI.jumpFunc -> {
                        getNetZhi(it.advertisementUrl, activity)
                    }
                    AdvCustomFun.GO_H5_NEED_INTERFACE.jumpFunc -> {//H5（需要内部提供接口给H5）
                        goH5NeedInterface(it.advertisementUrl, it.advertisementName, activity)
                    }
                    AdvCustomFun.GO_WHEEL_CHARGING_BUY_INSURANCE.jumpFunc -> {//两轮车充电购买保险H5
                        openWebPage(
                            it.advertisementUrl,
                            it.advertisementName,
                            activity,
                            WebBusinessType.code
                        )
                    }
                    // Unlike openWebPage, this also opens the page for logged-out users, just
                    // without the user parameters.
                    AdvCustomFun.GO_AD_SET_USER_INFO.jumpFunc -> {//单页面设置用户信息加载H5
                        openUrlWithLogin(it.advertisementUrl)
                    }
                    // An unknown jumpFunc reaches the else branch, which clears isClick so that no
                    // click report is sent.
                    AdvCustomFun.GO_ICBC_AD_APPLET.jumpFunc -> {
                        goAdWithICBCConfig(activity, it)
                    }
                    else -> isClick = false
                }
            } else {
                // The first when only logs. The second when acts: jumpTypes 1 and 2 and any
                // unlisted value all fall to its else branch.
                Logger.log("adLink=手动传参-否")
                //跳转类型：0-无需跳转，1-原生js跳转，2-浏览器跳转，3-小程序跳转,4-弹窗,5-三方App,6-其他小程序ID
                when (it.jumpType) {
                    0 -> Logger.log("adLink=跳转类型：不跳转")
                    1 -> Logger.log("adLink=跳转类型：跳转内部")
                    2 -> Logger.log("adLink=跳转类型：跳转外部")
                    3 -> Logger.log("adLink=跳转类型：跳转小程序")
                    4 -> {
                        Logger.log("adLink=跳转类型：弹窗图片")
                        Logger.log("adLink=弹窗图片链接：:${it.popupImag}")
                        Logger.log("adLink=弹窗关闭按钮：:${it.popupCloseBtnLocation}")
                    }
                    5 -> Logger.log("adLink=跳转类型：跳转三方App")
                    6 -> Logger.log("adLink=跳转类型：跳转其他小程序")
                }
                Logger.log("adLink=广告名称：:${it.advertisementName}")
                Logger.log("adLink=跳转链接：:${it.advertisementUrl}")
                when (it.jumpType) {
                    0 -> {  //无需跳转
                        // This returns from openAdJump itself, so the click report at the end is
                        // skipped.
                        return
                    }
                    3 -> {  //跳转小程序
                        // Types 3 and 6 behave the same: the applet is chosen by appletId and
                        // receives advertisementUrl.
                        PaymentControlCenter.getAppId(appId = it.appletId)
                            .openApplet(it.advertisementUrl)
                    }
                    4 -> {  //弹窗
                        // The dialog needs an activity. popupCloseBtnLocation goes through toInt,
                        // so it must hold an integer string.
                        activity?.let { fa ->
                            CustomAdImageDialog.Builder(fa).apply {
                                setImageUrl(it.popupImag)
                                it.popupCloseBtnLocation?.let {
                                    setCloseButtonLocation(it.toInt())
                                }
                                show()
                            }
                        }
                    }
                    5 -> {
                        // installedAppUrl serves both as the installed-app check and as the target
                        // passed to openApp. When it is null, nothing opens, but the click is
                        // still reported.
                        it.installedAppUrl?.let { installedUrl ->
                            if (!StringUtils.isAppInstalled(
                                    activity,
                                    installedUrl
                                )
                            ) {  //没有安装，则跳转下载地址
                                it.uninstalledAppUrl?.let {
                                    StringUtils.openUrl(
                                        it,
                                        activity ?: return@let
                                    )
                                }
                            } else {  //已安装，则打开App
                                PermissionRequester.openApp(activity ?: return@let, installedUrl)
                            }
                        }
                    }
                    6 -> {  //跳转其他小程序
                        PaymentControlCenter.getAppId(appId = it.appletId)
                            .openApplet(it.advertisementUrl)
                    }
                    else -> {
                        // The else branch covers jumpTypes 1, 2 and unknown values. An empty URL
                        // shows an update prompt and returns without a report.
                        if (it.advertisementUrl.isEmpty()) {
                            TipsToast.showTips("您的版本过低，请更新App")
                            return
                        }
                        // The Banner is serialized to JSON and handed to the web page alongside
                        // the URL.
                        val banner = Banner().apply {
                            imagePath = it.advertisementImg
                            url = it.advertisementUrl
                            title = it.advertisementName
                            type = it.jumpType
                            jumpFunc = it.jumpFunc
                            advertisementManageInfo = null
                        }
                        val jumpCurrentPage = activity?.javaClass?.simpleName
                        // For example, "page?id=7" opened from MainActivity becomes
                        // "page?id=7&lp=MainActivity". A null activity yields "lp=null".
                        val connect = if (it.advertisementUrl.indexOf("?") != -1) "&" else "?"
                        val appendCurPage = "lp=$jumpCurrentPage"
                        val url = "${banner.url}$connect$appendCurPage"
                        Logger.log("adLink=最终跳转链接：$url")
                        WebServiceProvider
                            .openWebWithData("", url, banner.toJson())
                    }
                }
            }
            if (isClick) {
                Logger.log("点击广告上报==${it.id}===${it.advertisementName}", tag = "AdService")
                AdServiceProvider.reportAdClick(activity, it.id)
            }
        }
    }

    /**
     * 打开配置广告直接授权进行小程序跳转
     */
    private fun goAdWithICBCConfig(activity: FragmentActivity?, jumpInfo: CustomAdJumpInfoBean) {
        // With a null activity nothing runs. The encrypted mobile number is fetched first, and the
        // applet opens only if a value comes back.
        activity?.lifecycleScope?.launch {
            val encryptMobile = requestFlow(
                errorCallback = { errCode, errorMsg ->
                    Logger.logError("工行服务小程序免登录-加密用户手机号异常：$errorMsg")
                },
                requestBlock = { webRepository.getUserPhoneEncryptionStr() },
                null
            )
            // A null result skips the applet and logs a message. After a request error, the error
            // callback has already logged its own message.
            encryptMobile?.let {
                // For example, "pages/a" becomes "pages/a?isLogin=true&thirdMobile=<value>", and
                // "pages/a?x=1" gets the same parameters joined with "&".
                val urlSplicing = if (jumpInfo.advertisementUrl.contains("?")) {
                    "&isLogin=true&thirdMobile=$it"
                } else {
                    "?isLogin=true&thirdMobile=$it"
                }
                val targetUrl = jumpInfo.advertisementUrl + urlSplicing
                PaymentControlCenter.getAppId(appId = jumpInfo.appletId)
                    .openApplet(targetUrl)
            } ?: Logger.logError("工行服务小程序免登录-加密用户手机号异常：接口响应data=null")
        }
    }

    override fun getAdBusinessCode(): String {
        // Returns an empty string when no code has been stored.
        return AppPreference.getString("adv_business_code") ?: ""
    }

    override fun openWebActivity(
        url: String?,
        title: String,
        jsonData: String?,
        currentPage: String?,
        clearTask: Boolean
    ) {
        // The current activity, if there is one, starts the page with request code 1000200 so the
        // result returns to it. Otherwise the postcard navigates without a context.
        val activity = ActivityHolder.currentActivity()

        // A null url or currentPage becomes an empty string. jsonData is passed on as given,
        // including null.
        val postCard = ARouter.getInstance()
            .build("/web/activity/chargeweb")
            .withString(
                "url",
                url ?: ""
            )
            .withString(
                "title",
                title
            )
            .withString("jsonData", jsonData)
            .withString("businessType", currentPage ?: "")
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the web activity and removes
        // the activities above it, instead of stacking a new one.
        if (clearTask) {
            postCard.withFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
        activity?.let {
            postCard.navigation(it, 1000200)
        } ?: postCard.navigation()
    }

    override fun openWebPage(
        url: String?,
        name: String?,
        activity: FragmentActivity?,
        currentPage: String?,
        clearTask: Boolean
    ) {
        // A null url does nothing. The login check comes before the empty-URL check, so an empty
        // URL still shows the toast when logged out.
        url?.let {
            if (!LoginServiceProvider.isLoggedIn()) {
                TipsToast.showTips("请先登录")
                return
            }

            val nativeToken = UserServiceProvider.getToken()
            if (url.length > 0) {
                val connect = if (url.indexOf("?") != -1) "&" else "?"
                val appendPlatform = "platform=6"
                val cutOut = "statusBarHeight=" + 0
                val appendPhone = "phone="
                val appendUserId = "userId="
                val appendCurPage = "lp="
                val appendcurrentPage = "currentPage="
                // The millisecond timestamp changes the URL on every call.
                val time = Date().time
                val _t = "_t=$time"
                // For example, "page" becomes
                // "page?platform=6&statusBarHeight=0&_t=<ms>&phone=<token>&userId=<id>&lp=<activity
                // class>&currentPage=<currentPage>". A null activity or a null currentPage is
                // written as "null".
                val lastUrl =
                    "$url$connect" +
                            "$appendPlatform&" +
                            cutOut + "&" +
                            "$_t&" +
                            appendPhone + nativeToken + "&" +
                            appendUserId + LoginServiceProvider.getUserId() + "&" +
                            appendCurPage + (activity?.javaClass?.simpleName) + "&" +
                            appendcurrentPage + currentPage
                // The title is empty and no jsonData is sent.
                openWebActivity(lastUrl, "", clearTask = clearTask)
            }
        }
    }

    /**
     * A null or empty URL does nothing. When logged in, the URL "a" becomes
     * "a?phone=<token>&userId=<id>&token=<token>".
     */
    fun openUrlWithLogin(url: String?, title: String = "") {
        url?.let { _url ->
            if (_url.isNotEmpty()) {
                val loginService = LoginServiceProvider
                val _curUrl = if (loginService.isLoggedIn()){
                    val connect = if (_url.indexOf("?") != -1) "&" else "?"
                    val userName = UserServiceProvider.getToken()
                    val appendPhone = "phone="+userName
                    val appendUserId = "userId="+loginService.getUserId()
                    val token = "token="+UserServiceProvider.getToken()
                    "$_url$connect$appendPhone&$appendUserId&$token"
                }else{
                    _url
                }
                openWebActivity(_curUrl, title)
            }
        }
    }

    /**
     * An order is requested first, and the page opens only when that request returns info.
     */
    fun goInterestingEc(url: String, name: String?, activity: FragmentActivity?) {
        activity?.lifecycleScope?.launch {
            val info = requestFlow(
                errorCallback = { _, _ -> Logger.logError("goInterestingExchange 第三方接口异常") },
                requestBlock = { webRepository.createOrderQd(0) },
                null
            )
            info?.let {
                val originRul = "https://www.partner.example/page.html"
                val sustainUrl = if (url.isNotEmpty() && url.indexOf("https://") != -1) url else originRul
                // activity cannot be null here, because this block only runs inside its
                // lifecycleScope.
                val jumpCurrentPage = activity.javaClass.simpleName
                // partnerId, reqid as openid, mobile as phone and the activity class as lp are
                // appended after "?" or "&".
                val lastUrl = "$sustainUrl${if (sustainUrl.contains("?")) "&" else "?"}" +
                        "partnerId=${it.partnerId}&" +
                        "openid=${it.reqid}&" +
                        "phone=${it.mobile}" +
                        "&lp=$jumpCurrentPage"
                Logger.log("goInterestingEc--$name")
                openWebActivity(lastUrl, "")
            }
        }
    }

    /**
     * Unlike openWebPage, this opens the page through WebServiceProvider with no login check.
     * userId and token are taken from the providers as they are.
     */
    fun goH5NeedInterface(url: String?, name: String?, activity: FragmentActivity?) {
        url?.let { _url ->
            if (_url.isNotEmpty()) {
                val loginService = LoginServiceProvider
                //获取token
                val token: String = UserServiceProvider.getToken()
                val userId: String = loginService.getUserId()
                //原生需要的类型
                val chargeTypeTag: Int = ChargePileServiceProvider.businessType
                // For example, "h5" becomes
                // "h5?userId=<id>&token=<token>&chargeTypeTag=<businessType>&lp=<activity class>".
                val userParams = (if (_url.contains("?")) "&" else "?") + "userId=" + userId +
                    "&token=" + token +
                    "&chargeTypeTag=" + chargeTypeTag +
                    "&lp=" + (activity?.javaClass?.simpleName)
                val realUrl = _url + userParams
                WebServiceProvider.openWebWithData(
                    "",
                    realUrl
                )
            }
        }
    }

    fun getZhi(url: String?, activity: FragmentActivity?) {
        // The collection runs on the main dispatcher, while the request itself moves to the IO
        // dispatcher through flowOn. A null url leaves the flow null, so nothing is collected.
        activity?.lifecycleScope?.launch(DispatcherProvider.main()) {
            //20s超时时间
            val zhiInfoFlow = url?.let {
                flow {
                    // 20 * 1000L is 20000 ms. Going over it throws a TimeoutCancellationException,
                    // which reaches the catch block below.
                    val response = withTimeout(20 * 1000L) {
                        webRepository.getZhiInfo(it)
                    }
                    emit(response)
                }.flowOn(DispatcherProvider.io())
                    .catch { e ->
                        ExceptionHandler.handleException(e)
                        Logger.logError("getZhi 第三方接口异常")
                    }
            }

            // ZhiCopyCollector copies the returned text only when its status is "ok".
            zhiInfoFlow?.collect(ZhiCopyCollector())
        }
    }

    fun getNetZhi(url: String?, activity: FragmentActivity?) {
        activity?.lifecycleScope?.launch {
            // url is passed on even when null. NetZhiCopyCollector copies the data only when the
            // response code is 0.
            val requestFlow = requestFlowCatching(
                errorCallback = { _, _ -> Logger.logError("getNetZhi 第三方接口异常") },
                requestBlock = {
                    webRepository.getHtml(url)
                },
                null
            )
            requestFlow.collect(NetZhiCopyCollector())
        }
    }

    fun goCustomService(url: String?, activity: FragmentActivity?) {
        // A URL without "=" is ignored. The ID is the text between the first and second "=", so
        // "x?id=abc" gives "abc".
        url?.let { _url ->
            if (_url.indexOf("=") != -1) {
                val pubId = _url.split('=')[1]
                val iwxapi: IWXAPI =
                    WXAPIFactory.createWXAPI(activity, AppConfig.wxAppId)
                val wxSdkVersion = iwxapi.wxAppSupportAPI
                // Below this supported API level, nothing is sent and nothing is shown.
                if (wxSdkVersion >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req().apply {
                        this.corpId = pubId //企业ID
                        // The full URL is sent along with the extracted ID.
                        this.url = _url     //开发者设置的URL
                    }
                    iwxapi.sendReq(req)
                }
            }
        }
    }
}
