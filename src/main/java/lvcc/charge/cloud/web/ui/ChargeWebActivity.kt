/*
 * Shows an H5 page in a WebView, using the url, title and JSON extras injected by ARouter, and
 * links the page to native features. initView must run first: it injects the fields, sends certain
 * pages to login, sets up the chrome and page clients and the AndroidJs JsInterFace, then loads
 * the URL with osType and currentPage appended. Native results go back into the page as evaluated
 * scripts: location updates, the view model's call URL, album and camera results from
 * onActivityResult, and payment outcomes from EventBus events. The title bar, the back key and the
 * payment hooks all go through goAppBack, which chooses between finishing, navigating and going
 * back in WebView history.
 */
package lvcc.charge.cloud.web.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.immersionBar
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File

import kotlin.jvm.JvmField

import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.event.OpenToolFlagEvent
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PhotoAlbumServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.base.BaseWebView
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.web.databinding.ActivityChargeWebLayoutBinding
import lvcc.charge.cloud.web.inter.JsInterFace

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppConfig
import org.greenrobot.eventbus.EventBus
import unnamed.JsScripts
import unnamed.Logger
import unnamed.PageTracker
import unnamed.StringUtils2
import unnamed.hide
import unnamed.show

@Route(path = "/web/activity/chargeweb")
class ChargeWebActivity :
    BaseMvvmActivity<ActivityChargeWebLayoutBinding, ChargeWebViewModel>(ActivityChargeWebLayoutBinding::inflate) {
    @Autowired(name = "url")
    @JvmField
    var mUrl = ""

    @Autowired(name = "title")
    @JvmField
    var mTitle = ""

    /**
     * Expected to be a JSON object of string pairs; initView parses it into hashMap and also gives
     * the raw text to JsInterFace.
     */
    @Autowired(name = "jsonData")
    @JvmField
    var mJsonData = ""

    /**
     * When non-empty, a payment result on the SelectCardType page is re-posted as this string and
     * the activity closes.
     */
    @Autowired(name = "businessType")
    @JvmField
    var businessType = ""

    private var jsInterFace: JsInterFace? = null
    private var mWebView: BaseWebView? = null
    /**
     * The pending file chooser callback; each branch that answers it resets it to null so the page
     * gets only one answer.
     */
    private var filePathCallBack: ValueCallback<Array<Uri?>?>? = null
    /**
     * Routes a request-code-300 result: true sends the image to the page's album script, false
     * answers the file chooser.
     */
    private var isOpenAlbum: Boolean = false
    /**
     * Set in onPageStarted and subtracted in onPageFinished to log how long the load took.
     */
    var nowTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before any of the @Autowired fields are read, otherwise they still hold their
        // empty defaults.
        ARouter.getInstance().inject(this)
        immersionBar {
            autoStatusBarDarkModeEnable(true)
        }

        mBinding.run {
            refreshLayout.run {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setEnableOverScrollDrag(false)
            }
            mWebView = webView
            // 设置加载过程交互
            mWebView?.webChromeClient = mWebChromeClient
            mWebView?.webViewClient = mWebViewClient
            // Created after mWebView is assigned, so the interface holds the same WebView that the
            // scripts run in.
            jsInterFace = JsInterFace(this@ChargeWebActivity, mWebView,mJsonData)
            mWebView?.addJavascriptInterface(jsInterFace, "AndroidJs")
            titleBar.setLeftClickListener {
                goAppBack()
            }
            // hashMap is nullable and is only read through ?.run below, so parsing that yields no
            // map just skips the jumpFunc step.
            hashMap = createGson(true)
                .fromJson(
                    mJsonData,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            // 这些页面需要登录状态才能打开
            if (mUrl.contains("/subPackageE/pages/Insurance/BuyChargeInsurance")
                || mUrl.contains("/subPackageC/pages/scoreSystem/home/index")
                || mUrl.contains("/subPackageD/pages/Insurance/BuyChargeInsurance"))
            {
                // Not logged in: start login and close this screen, returning before any URL is
                // loaded or any title is set.
                if (!LoginServiceProvider.isLogin()) {
                    LoginServiceProvider.toLogin()
                    finish()
                    return
                }
            }
            titleBar.setMiddleText(mTitle)
            // The "http" check also matches "https". For example, "/pages/x" becomes base URL +
            // "/pages/x?osType=0", plus "&currentPage=…" when PageTracker has a current page.
            val oldUrl = if (mUrl.startsWith("http")) {
                mUrl + checkUrl()
            } else {
                "${AppConfig.getBaseUrl()}$mUrl${checkUrl()}"
            }
            mWebView?.loadUrl(oldUrl)
            Logger.log("H5页面 webView loadUrl===$oldUrl")
            // If the JSON held a "jumpFunc" key, its value is turned into a registration script
            // and run on the page, and the script's return value is logged.
            hashMap?.run {
                if(containsKey("jumpFunc")) {
                    val temp = getValue("jumpFunc")
                    mWebView?.evaluateJavascript(JsScripts.registerJumpFunc(temp)) { returnString ->
                        Logger.logWithTag("func注册返回数据===$returnString", tag = TAG ?: "")
                    }
                }
            }

        }
    }


    override fun initData() {
        // Each new call URL from the view model is turned into a script and passed both to loadUrl
        // and to evaluateJavascript.
        mViewModel.getCallUrl().observe(this@ChargeWebActivity, { newCallUrl ->
            mWebView?.loadUrl(
                JsScripts.callUrl(newCallUrl)
            )
            mWebView?.evaluateJavascript(JsScripts.callUrl(newCallUrl)) { }
        })
        // On each location update, location is stopped without restarting, and the info is
        // serialized to JSON and handed to the page.
        MapServiceProvider.mapInfoLiveData.observe(this@ChargeWebActivity) {
            MapServiceProvider.stopLocation(this, isRestart = false)
            mWebView?.evaluateJavascript(
                JsScripts.locationInfo(
                    it?.toJson().toString()
                )
            ) { }
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {

            // Grants the requested resources only when the request's origin host equals the host
            // of the configured base URL; any other origin, or a null origin, is denied.
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request?.origin?.host == Uri.parse(AppConfig.getBaseUrl()).host) {
                    request?.grant(request.resources)
                } else {
                    request?.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                valueCallback: ValueCallback<Array<Uri?>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Clearing isOpenAlbum makes the later request-code-300 result answer this chooser
                // instead of calling the album script.
                isOpenAlbum = false
                filePathCallBack = valueCallback
                if (filePathCallBack != null) {
                    // 300 matches the branch in onActivityResult. If the album fails to open
                    // (false), the callback is answered with null at once so the page is not left
                    // waiting.
                    PhotoAlbumServiceProvider.openPhotoAlbum(this@ChargeWebActivity, requestCode = 300) {
                        if (!it) {
                            filePathCallBack?.onReceiveValue(null)
                            filePathCallBack = null
                        }
                    }
                }
                // Returning true tells the WebView the app handles the chooser, even when
                // valueCallback was null.
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // On the first page, when nothing is behind it in history, a passed title takes
                // priority. Otherwise the page's own title is used.
                if (view != null && !view.canGoBack() && mTitle.isNotEmpty()) {
                    mBinding.titleBar.setMiddleText(mTitle)
                } else {
                    var temp = ""
                    if (!title.isNullOrEmpty() && !title.startsWith(
                            "http",
                            true
                        ) && !title.contains(
                            AppConfig.getBaseUrl().replace("https://", "")
                        )
                    ) {
                        temp = title
                    }
                    Logger.log("WebViewLoading-onReceivedTitle:$temp")
                    mBinding.titleBar.setMiddleText(temp)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden at 100 and shown with the current value for any other
                // progress.
                if (newProgress == 100) {
                    mBinding.progressBar.hide()
                } else {
                    mBinding.progressBar.show()
                    mBinding.progressBar.progress = newProgress
                }
            }
        }

    private val mWebViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                // The handler is cancelled, so a page with a certificate error does not load.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
                Logger.logWithTag("webUrl====$url",tag = TAG ?: "")
                if (url != null) {
                    // Dials the number after the scheme, e.g. "tel:123" gives "123", and keeps the
                    // WebView from loading it.
                    if (url.startsWith("tel:")) {
                        val phoneNumber = url.substring(((url.indexOf("tel:")) + "tel:".length), url.length)
                        StringUtils2.callPhone(phoneNumber)
                        return true
                    }
                    // These app schemes are parsed into an intent. The BROWSABLE category is added
                    // and the component is cleared, so the URI cannot name a specific component.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("openapp.jdmobile://")) {
                        try {
                            val intent = Intent.parseUri(
                                url,
                                Intent.URI_INTENT_SCHEME
                            )
                            intent.addCategory("android.intent.category.BROWSABLE")
                            intent.component = null
                            startActivity(intent)
                        } catch (e: Exception) {
                            // If parsing or launching throws, the URL is passed to openUrl
                            // instead; either way the WebView does not load it.
                            StringUtils2.openUrl(url, this@ChargeWebActivity)
                        }
                        return true
                    } else if (url.contains("/wechat/other/cmb/cmbPay.html")) {
                        val resultKey = StringUtils2.getUrlParam(url, "resultKey")
                        val intent = Intent()
                        intent.putExtra("resultKey", resultKey)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    // checkJDUrl returns true for the URLs it handles; false lets the WebView load
                    // the URL itself.
                    return checkJDUrl(url)
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.log("WebViewLoading-onPageStarted")
                nowTime = System.currentTimeMillis()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val common = (System.currentTimeMillis() - nowTime)
                Logger.log("WebViewLoading-onPageFinished--耗时：$common")
            }
        }

    private fun checkJDUrl(url: String): Boolean {
        // A market link first shows a consent dialog, and the URL is opened only from the dialog's
        // callback.
        if (url.contains("market://details")) {
            PermissionShowUtil.showPermissionDialog(
                this,
                "“易电通”需要访问您的应用列表权限，用于查找并打开京东应用。您同意后会打开京东应用。如果未安装，“易电通”会协助打开应用市场提示您去下载安装。"
            ) {
                StringUtils2.openUrl(url, this@ChargeWebActivity)
            }
            return true
        } else if (url == "http://jr.jd.com/" || url.contains("/support/finishPage")) {
            isJDPaySuccess = true
            EventBus.getDefault().post(
                PayResultEvent(
                    code = 0,
                    message = "支付成功",
                    payWay = 34
                )
            )
            finish()
            return true
        }
        return false
    }

    private var isJDPaySuccess = false
    /**
     * Checks run in this order: a recorded payment success, closeType "1", the isToMine flag from
     * the page, then WebView history. If none of these applies, the activity finishes.
     */
    private fun goAppBack() {
        if (isJDPaySuccess) {
            EventBus.getDefault().post(
                PayResultEvent(
                    code = 0,
                    message = "支付成功",
                    payWay = 34
                )
            )
            finish()
        } else if (jsInterFace?.getCloseType() == "1") {
            finish()
        } else {
            if (jsInterFace?.isToMine() == true) {
                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
            } else {
                if (mWebView != null && mWebView!!.canGoBack()) {
                    mWebView!!.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goAppBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 is the camera request sent by onOpenToolFlagEvent. Only a camera image is uploaded,
        // using the first selected path.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                val path = data!!.getStringArrayListExtra("select_result")
                val isCameraImage = data.getBooleanExtra("is_camera_image", false)
                Logger.log("ImageSelector==是否是拍照图片：$isCameraImage=====$path")
                if (isCameraImage) {
                    // The callback shows the loading dialog on true and hides it on false.
                    mViewModel.uploadIdCard(path!![0]) {
                        if (it) {
                            showLoading()
                        } else {
                            hidingDialog()
                        }
                    }
                }
            }
        } else if (requestCode == 300) {
            // -1 is Activity.RESULT_OK. A cancelled result answers a waiting file chooser with
            // null.
            if (resultCode == -1) {
                val images = data!!.getStringArrayListExtra("select_result")
                if (isOpenAlbum) {
                    if (images?.get(0) != null) {
                        val select = images[0]
                        val file = File(select!!)
                        if (file.exists()) {
                            mWebView?.evaluateJavascript(
                                JsScripts.albumImage("file://$select")
                            ) { }
                        }
                    }
                } else {
                    val select = images?.get(0)
                    if (select != null) {
                        val file = File(select)
                        var uri: Uri? = null
                        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //通过FileProvider创建一个content类型的Uri
                            FileProvider.getUriForFile(
                                this,
                                packageName + ".fileProvider",
                                file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                        val results = arrayOf(uri)
                        filePathCallBack?.onReceiveValue(results)
                        filePathCallBack = null
                    } else {
                        // No path was returned, so the chooser is answered with null.
                        filePathCallBack?.onReceiveValue(null)
                        filePathCallBack = null
                    }
                }
            } else {
                filePathCallBack?.onReceiveValue(null)
                filePathCallBack = null
            }
        }
    }

    override fun onDestroy() {
        try {
            // The WebView is detached from its parent before it is stopped, cleared and destroyed.
            // Any exception is caught so super.onDestroy still runs.
            val webView = mWebView
            if (webView != null) {
                val parent = webView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(webView)
                }
                webView.stopLoading()
                webView.removeAllViews()
                webView.clearCache(true)
                webView.clearHistory()
                webView.clearFormData()
                webView.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mWebView = null
        // Scan resources are released whether or not the WebView cleanup succeeded.
        ScanServiceProvider.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is intercepted only when the WebView has history. Otherwise the default
        // handling, and with it onBackPressed, runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView!!.canGoBack()) {
                goAppBack()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Example: "/a?x=1" gives "&osType=0". "/a" with current page "home" gives
     * "?osType=0&currentPage=home". A URL already containing currentPage only gets osType.
     */
    private fun checkUrl(): String {
        var addOsUrl = if(mUrl.contains("?")) {
            "&osType=0"
        } else {
            "?osType=0"
        }
        if (!mUrl.contains("currentPage")) {
            val lastPage = PageTracker.currentPage()
            if (!lastPage.isNullOrEmpty()) {
                addOsUrl += "&currentPage=$lastPage"
            } else {
                return addOsUrl
            }
        } else {
            return addOsUrl
        }
        return addOsUrl
    }

    private var hashMap:HashMap<String,String>? = null


    override fun userEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenToolFlagEvent(event: OpenToolFlagEvent?) {
        event?.run {
            // The upLoadIdCard flag stores the card orientation for the upload, then opens the
            // camera with request code 200 so onActivityResult sends the image to uploadIdCard.
            if (permissionFlag == "lvcc.charge.web.permission.upLoadIdCard") {
                mViewModel.getCardOrientation().postValue(cardOrientationType)
                PhotoAlbumServiceProvider.openCamera(
                    this@ChargeWebActivity,
                    200
                )
            } else if (permissionFlag == "lvcc.charge.web.permission.openAlbum") {
                // Setting the flag before opening the album sends the request-code-300 result to
                // the page's album script instead of the file chooser.
                isOpenAlbum = true
                PhotoAlbumServiceProvider.openPhotoAlbum(this@ChargeWebActivity, requestCode = 300)
            } else if (permissionFlag == "lvcc.charge.web.permission.showWebTitle") {
                // When isShowWebTitle is true the title bar is hidden; when it is false the title
                // bar is shown.
                if (isShowWebTitle) {
                    mBinding.titleBar.hide()
                } else {
                    mBinding.titleBar.show()
                }
            }
        }
    }

    /**
     * With priority 2, EventBus delivers the event here before lower-priority subscribers in the
     * same thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun onPayResult(event: PayResultEvent?) {
        event?.let {
            // Marking the event handled makes any later receiver of the same event object skip it.
            if (it.isHandled == true) return
            it.isHandled = true
            if (mUrl.contains("/subPackageA/pages/mine/door/door")) {
                // On the door page, the page is notified when the message carries isWxPayment=1 or
                // the code is 0; other results are ignored.
                if (it.message?.contains("isWxPayment=1") == true || it.code == 0) {
                    mWebView?.evaluateJavascript(
                        JsScripts.doorPayResult()
                    ) { }
                }
            } else if (mUrl.contains("/pages/batteryHealthMonitor/unlockBatteryMonitor".removeRange(0..0)) || mUrl.contains(
                    "/pages/car-battery/List".removeRange(0..0)
                )
            ) {
                // removeRange(0..0) drops the leading "/", so "pages/car-battery/List" is matched
                // with or without a slash before it. These pages get the numeric code.
                mWebView?.evaluateJavascript(JsScripts.payResult(it.code.toString())) { }
            } else if (mUrl.contains("/subPackageD/pages/ElectricCardMonPay/SelectCardType")) {
                // With no businessType, the page is told the result. Otherwise the businessType
                // string itself is posted as an event and the activity closes.
                if (businessType.isEmpty()) {
                    payResultCallback(it)
                } else {
                    EventBus.getDefault().post(businessType)
                    finish()
                }
            } else {
                payResultCallback(it)
            }
        }
    }

    private fun payResultCallback(it: PayResultEvent) {
        // payType 0 sends the message text to the page's payResult script; any other payType sends
        // the numeric code.
        if (it.payType == 0) {
            mWebView?.evaluateJavascript(
                JsScripts.payResult(
                    it.message.toString()
                )
            ) { }
        } else {
            mWebView?.evaluateJavascript(
                JsScripts.payResult(
                    it.code.toString()
                )
            ) { }
        }
    }
}
