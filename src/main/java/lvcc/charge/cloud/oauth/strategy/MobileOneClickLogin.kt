/*
 * Runs a one-tap phone-number login through GenAuthnHelper and then trades the token it returns
 * for a backend login. prepareLogin must run first. It creates the helper, reads the operator type
 * into operatorType, builds the custom authorization page and asks for phone info with
 * tokenListener. When a token arrives, the listener stores it in accessToken and calls the
 * inherited login with a null callback. startLogin sends that token through repository.oneKeyLogin
 * and reports the result as JSON. The close, back, "not now" and other-phone actions all end in
 * onLoginComplete, which quits the SDK page and drops the cached loading dialog.
 */
package lvcc.charge.cloud.oauth.strategy

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.auth.GenTokenListener
import com.cmic.gen.sdk.view.GenAuthThemeConfig
import com.cmic.gen.sdk.view.GenLoginClickListener
import com.umeng.commonsdk.internal.crash.UMCrashManager
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.oauth.databinding.OauthLoginIncludeOtherLayoutBinding
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityHolder
import unnamed.AgreementUrls
import unnamed.AppConfig
import unnamed.DialogUtils
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.OperatorInfoProvider
import unnamed.ScreenUtils
import unnamed.NumberUtils
import unnamed.getColorValue
import unnamed.setOnClick

/**
 * 移动一键登录的实现
 */
class MobileOneClickLogin : BaseLoginStrategy() {

    companion object {
        private var instance: MobileOneClickLogin? = null

        /**
         * Double-checked lazy creation: the first check skips the lock once an instance exists,
         * and the second check inside synchronized(this) keeps two concurrent first calls from
         * each building one.
         */
        fun getInstance(): MobileOneClickLogin {
            return instance ?: synchronized(this) {
                instance ?: MobileOneClickLogin().also { this.instance = it }
            }
        }

    }
    /**
     * Stays null until prepareLogin, and every use goes through ?., so calls made before then do
     * nothing.
     */
    private var authHelper: GenAuthnHelper? = null

    /**
     * Bound to the activity on top and rebuilt when another activity is on top. With no activity
     * it throws.
     */
    private var loadingUtils: DialogUtils? = null
    /**
     * Compared by identity in getLoadingUtils to tell whether the cached dialog belongs to the
     * current top activity.
     */
    private var loadingActivity: Any? = null

    /**
     * Reuses the cached helper only when it was built for the same activity instance. For example,
     * if the dialog was made on activity A and the SDK page B is now on top, a new DialogUtils(B)
     * is built and cached together with B.
     */
    private fun getLoadingUtils(): DialogUtils {
        val activity = ActivityHolder.getTopActivity()
            ?: throw IllegalStateException("无法获取有效的Activity来初始化LoadingUtils")
        val current = loadingUtils
        if (current != null && loadingActivity === activity) return current
        return DialogUtils(activity).also {
            loadingUtils = it
            loadingActivity = activity
        }
    }

    private var themeConfigBuilder: GenAuthThemeConfig.Builder? = null
    /**
     *  运营商类型，-1为初始值
     */
    private var operatorType: Int? = -1

    /**
     * Starts empty and holds the latest SDK token; startLogin sends whatever value is here at that
     * moment.
     */
    private var accessToken: String = ""
    private val tokenListener = GenTokenListener { sdkRequestCode, jobj ->
        // 日志中不输出token
        val safeJobj = jobj?.let { json ->
            JSONObject(json, json.keys().asSequence().filter { it != "token" }.toList().toTypedArray())
        }
        // The JSONObject(source, names) constructor copies only the listed keys, so the logged
        // copy holds every field except "token".
        Logger.log(
            "sdkRequestCode===" + sdkRequestCode + "\n jobj====" + safeJobj
        )
        if (jobj != null) {
            try {
                // A result without a "token" key, such as an SDK failure code, is only logged and
                // starts no login.
                if (jobj.has("token")) {
                    val accessToken: String = jobj.optString("token")
                    this.accessToken = accessToken
                    // The application context is used because the listener has no activity of its
                    // own.
                    login(AppConfig.getContext(), null)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /** 初始化登录页面视图*/
    private fun buildLoginView(context: Context) {
        val allContainer = RelativeLayout(context)
        val allParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        allContainer.layoutParams = allParams
        // The container is passed as parent so the root's layout params resolve, but attachToRoot
        // is false; the SDK receives binding.root through setAuthContentView instead.
        val binding = OauthLoginIncludeOtherLayoutBinding.inflate(LayoutInflater.from(context), allContainer, false) // 使用ViewBinding创建视图
        // 绑定关闭按钮的点击事件
        binding.titleView.setLeftClickListener {
            MainServiceProvider.navigateToChargeService("/pages/home/Home")
            // Closing the SDK page after navigating keeps the one-tap page from staying on the
            // stack over the home page.
            onLoginComplete() // 清除登录流程的状态
        }
        try {
            // Reads typeName from the operator JSON built by getAgreementConfig; if the key is
            // missing (for example, when operatorType was null), the JSONException is caught and
            // the text keeps its layout default.
            val jsonObject = JSONObject(getAgreementConfig())
            binding.tvTypeName.text = jsonObject.getString("typeName")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // 暂不登录按钮点击事件
        binding.tvNotLogin.setOnClick {
            MainServiceProvider.navigateToChargeService("/pages/home/Home")
            onLoginComplete() // 清除登录流程的状态
        }
        // 绑定其他手机号登录按钮的点击事件
        binding.tvOtherPhoneLogin.setOnClick {
            // Opens the other login form with isNormal = false, then closes this page and clears
            // the cached dialog.
            LoginServiceProvider.openLogin(isNormal = false)
            onLoginComplete() // 清除登录流程的状态
        }
        // 第三方登录按钮的点击事件
        binding.ivThridLoginCard.setOnClick{
            try {
                // The login type is recorded before the agreement check, so it is set even when
                // the unchecked agreement stops the click.
                setLoginType(1) // 设置登录类型
                if (!isAgreed) {
                    TipsToast.showTips("请查看并勾选协议")
                    return@setOnClick
                }
                loginByThird { }
            } catch (e: java.lang.NullPointerException) {
                // Only a NullPointerException is caught here; it is reported with the app context
                // and printed, while other exceptions propagate.
                UMCrashManager.reportCrash(AppConfig.getContext(), e)
                e.printStackTrace()
            }
        }

        // 配置授权页面属性
        themeConfigBuilder =
            GenAuthThemeConfig.Builder()
                .setFitsSystemWindows(true)
                // 状态栏背景色
                .setStatusBar(-1, true)
                // 使自定义的view生效
                .setAuthContentView(binding.root)
                // 设置掩码文字大小
                .setNumberSize(24, true)
                // 设置掩码文字颜色
                .setNumberColor(getColorValue(R.color.text_color_FF151C26))
                // 设置掩码相对授权页面布局顶部的偏移
                .setNumFieldOffsetY(254)
                // 设置登录按钮文字以及大小
                .setLogBtnText(
                    "本机号码一键登录",
                    getColorValue(lvcc.charge.cloud.common.R.color.white),
                    16, true
                )
                // 设置登录按钮背景
                .setLogBtnImgPath("corner_bg_30bf62_radius_24dp")
                // 设置登录按钮宽高
                .setLogBtn(ScreenUtils.getScreenWidth(), 50)
                // 设置登录按钮相对授权页面布局顶部的偏移
                .setLogBtnOffsetY(333)
                // 设置登录按钮左右边距（注意:优先级低于自定义授权页面对登录按钮的布局）
                .setLogBtnMargin(25, 25)
                // 设置登录按钮状态回调
                .setLogBtnClickListener(object : GenLoginClickListener {
                    // Runs when the SDK's own one-tap button is pressed, before the token request
                    // completes.
                    override fun onLoginClickStart(context: Context, jsonObject: JSONObject?) {
                        Logger.log("onLoginClickStart==$jsonObject")
                        // 显示加载框
                        try {
                            // getLoadingUtils throws without an activity, so the failure is logged
                            // instead of crashing the click.
                            getLoadingUtils().showLoading("登录中...")
                        } catch (e: Exception) {
                            Logger.log("requestLoginInterface==${e.message}")
                        }
                    }

                    override fun onLoginClickComplete(context: Context, jsonObject: JSONObject?) {
                        Logger.log("onLoginClickComplete==$jsonObject")
                        // 隐藏加载框
                        runCatching {
                            // runCatching is used because getLoadingUtils throws when there is no
                            // top activity; a failed dismiss is ignored.
                            getLoadingUtils().dismiss()
                        }
                    }
                })
                .setGenBackPressedListener {
                    // Hardware back takes the same path as the close button.
                    MainServiceProvider.navigateToChargeService("/pages/home/Home")
                    onLoginComplete() // 清除登录流程的状态
                }
                // 设置勾选框状态回调
                .setGenCheckBoxListener { context, jsonObject ->
                }
                // 设置授权按钮状态回调
                .setGenAuthLoginListener { context, back ->
                    setLoginType(4)
                    // 处理授权登录逻辑
                    checkAgreement(context) { isAgree ->
                        // 根据协议勾选状态返回授权结果
                        back.onAuthLoginCallBack(isAgree)
                    }
                }
                // 设置初始化隐私条款是否默认是勾选状态
                .setPrivacyState(isAgreed)
                .setGenCheckedChangeListener {
                    // Writes the checkbox change back so isAgreed, which seeds setPrivacyState,
                    // stays in step with the page.
                    setAgreed(it)
                }
                // 设置运营商协议点击事件
                .setClauseClickListener { text, url ->

                }
                // 设置隐私条款checkbox大小，图片资源名字（未勾选时的图片、勾选后图片）
                .setCheckBoxImgPath(
                    "login_privacy_checked", "login_privacy_normal",
                    18, 18
                )
                .setCheckBoxAccurateClick(false)
                .setPrivacyPageFullScreen(false)
                // 设置协议自定义文字
                .setPrivacyAlignment(
                    "登录即代表您同意\$\$运营商条款\$\$和用户协议、隐私政策",
                    "用户协议",
                    AgreementUrls.getUserAgreement(),
                    "隐私政策",
                    AgreementUrls.getPrivacyPolicy(),
                    "",
                    "",
                    "",
                    ""
                ) // 设置隐私条款文字大小、颜色（未点击前的颜色、点击后的颜色、判断规则）
                .setPrivacyText(
                    14, getColorValue(R.color.text_color_tint_909399),
                    getColorValue(R.color.app_theme_text_color_30BF62), false, false
                )
                .setPrivacyMargin(25, 25)
                // 设置隐私条款checkbox相对于自定义隐私条款布局的位置
                .setCheckBoxLocation(0)
                // 设置隐私条款文字大小
                .setProvideTextSize(13, false)
                // 设置隐私条款文字颜色
                .setProvideTextColor(getColorValue(R.color.text_color_tint_909399))
                .setClauseLayoutResID(
                    lvcc.charge.cloud.oauth.R.layout.oauth_login_only_title_1,
                    "iv_left_icon"
                )
                // 设置协议详情页面状态栏颜色
                .setClauseStatusColor(getColorValue(R.color.white))
                .setClauseTheme(R.style.Theme_Charge)
                .setNavTextGetWebViewTittle(true)
                .setNavTextSize(18)
                .setNavTextColor(getColorValue(R.color.text_color_FF151C26))
                .setNavColor(Color.WHITE)
                .setNavHidden(true)
                // 让自定义登录界面的导航栏s隐藏掉
                .setWebDomStorage(false) // 设置WebView中的DOM存储功能
                .setPrivacyBookSymbol(true) // 设置协议名称外层是否显示书名号
                .setThemeId(R.style.Theme_Charge)


        // Only takes effect once prepareLogin has set authHelper, which it does before calling
        // this.
        authHelper?.setAuthThemeConfig( themeConfigBuilder?.build())
    }
    override fun startLogin(context: Context, callback: LoginCallback?) {
        // Runs on the app-wide scope, so the request outlives the page that started it.
        AppConfig.getScope().launch {
            // This flag, set only by the error lambda, decides between the error and success
            // paths, so the callback gets exactly one of onError or onSuccess.
            var failed = false
            val loginResponse = requestFlow(
                { code, msg ->
                    failed = true
                    callback?.onError(code, msg)
                },
                {
                    repository.oneKeyLogin(accessToken)
                },
                null
            )

            if (failed) return@launch
            // A null response is reported as an empty string rather than skipped.
            val jsonResult = loginResponse?.toJson() ?: ""
            callback?.onSuccess(jsonResult)
        }
    }

    /** 清除登录流程的状态  */
    override fun onLoginComplete() {
        // accessToken is left as it is; only the SDK page and the loading-dialog cache are reset,
        // so the next getLoadingUtils builds a new dialog.
        authHelper?.quitAuthActivity()
        loadingUtils = null
        loadingActivity = null
    }
    override fun getAgreementConfig(): String {
        val data = HashMap<String, Any?>()
        try {
            // A null operatorType skips the lookup, and a throwing lookup leaves the map empty, so
            // either case serializes an empty map. Before prepareLogin, the lookup gets the
            // initial value -1.
            operatorType?.let { data.putAll(OperatorInfoProvider.getOperatorInfo(it).toMap()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data.toJson()
    }

    override fun prepareLogin(context: Context) {
        // The debug mode is set before getInstance so it applies to the helper created next.
        GenAuthnHelper.setDebugMode(AppConfig.isDebugMode())
        authHelper = GenAuthnHelper.getInstance(context)
        authHelper?.apply {
            enableApkContentSigners(true)
            // The page-in result code is only logged.
            setPageInListener { resultCode ->
                Logger.log("执行一键登录初始化resultCode===$resultCode")
                val isInitSuccess = resultCode == "200087"
            }
        }
        // If authHelper is null, jsonObject is null, and operatorType becomes null through the
        // else branch.
        val jsonObject = authHelper?.getNetworkType(context)
        Logger.log("jsonObject===$jsonObject")
        try {
            // A missing "operatortype" key throws JSONException, which skips the assignment, so
            // operatorType keeps its previous value (-1 on the first run).
            val operator = jsonObject?.getString("operatortype")
            val value: Any? = operator
            // For strings, "330" parses to 330; "330.0" fails toIntOrNull, ends with ".0", and is
            // cut to "330", giving 330; any other text gives null.
            operatorType = when (value) {
                is Int -> value
                is Double -> if (NumberUtils.canConvertToInt(value)) value.toInt() else null
                is Number -> value.toInt() // 处理其他 Number 子类型（Long, Float 等）
                is String -> value.toIntOrNull()
                        // 处理 String 类型，例如 "330.0" 的情况
                        ?: if (value.endsWith(".0")) value.substring(0, value.length - 2)
                            .toIntOrNull()
                        else null

                else -> null
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // 配置授权页视图和事件
        buildLoginView(context)
        // The token result arrives asynchronously in tokenListener, which triggers the backend
        // login; prepareLogin itself returns without waiting.
        authHelper?.getPhoneInfo(
            "YOUR_APP_ID",
            "YOUR_APP_KEY",
            tokenListener
        )
    }
}
