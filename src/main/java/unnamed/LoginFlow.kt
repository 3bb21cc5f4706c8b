package unnamed

import android.content.Context
import java.util.UUID
import lvcc.charge.cloud.common.model.LoginResult
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.oauth.coordinator.LoginCoordinator
import lvcc.charge.cloud.oauth.strategy.MobileOneClickLogin
import lvcc.charge.cloud.oauth.strategy.ThirdNetCardLoginHandler
import lvcc.charge.cloud.push.PushHelper
import org.json.JSONObject

/**
 * One step of the post-login pipeline. It calls [onComplete] with true to run the next step, or
 * false to end the pipeline.
 */
interface LoginPostStep {
    fun execute(userData: LoginResponse, mobile: String, onComplete: (Boolean) -> Unit)
}

typealias LoginStep = LoginPostStep

typealias LoginRouteStep = LoginPostStep

object LoginFlowLogger {
    fun record() = Logger.log("login pipeline: route by business tag", tag = "LoginFlow")
}

/** Result of a login strategy's request: the login response as JSON, or the error. */
interface LoginCallback {
    fun onError(code: Int?, error: String?)

    fun onSuccess(loginJson: String)
}

/** Where a strategy-driven login starts from: the top activity, else the application. */
class LoginConfig(val context: Context) {
    companion object {
        fun get(): LoginConfig = LoginConfig(ActivityHolder.getTopActivity() ?: AppConfig.getContext())
    }
}

/** A way of logging in that runs without the phone-login screen (carrier one-tap login). */
interface LoginStrategy {
    fun login(config: LoginConfig, onResult: (LoginResult) -> Unit)

    fun release()
}

object StrategyFactory {
    fun create(): LoginStrategy = OneClickLoginStrategy()
}

/**
 * Carrier one-tap login. Without a carrier network (operatortype 0, or the SDK unavailable) it
 * opens the phone + SMS-code login screen instead.
 */
private class OneClickLoginStrategy : LoginStrategy {
    override fun login(config: LoginConfig, onResult: (LoginResult) -> Unit) {
        val network: JSONObject? = try {
            com.cmic.gen.sdk.auth.GenAuthnHelper.getInstance(config.context).getNetworkType(config.context)
        } catch (e: Throwable) {
            null
        }
        val operatorType = network?.optString("operatortype")?.toIntOrNull() ?: 0
        if (operatorType !in 1..3) {
            Logger.log("one-tap login not available (operatortype=$operatorType), phone login", tag = "LoginFlow")
            LoginServiceProvider.openLogin(isNormal = false)
            return
        }
        MobileOneClickLogin.getInstance().prepareLogin(config.context)
    }

    override fun release() {}
}

/**
 * The national network-ID login started from the login screen; its result goes through the
 * login coordinator. [cancelLogin] drops a result still on its way.
 */
class ThirdLoginManager private constructor() {
    @Volatile
    private var cancelled = false

    fun startLogin(showLoading: (Boolean) -> Unit) {
        cancelled = false
        showLoading(true)
        ThirdNetCardLoginHandler.getOrCreateInstance().login { result ->
            showLoading(false)
            if (!cancelled) {
                LoginCoordinator.getOrCreate().handleResult(result)
            }
        }
    }

    fun cancelLogin() {
        cancelled = true
    }

    companion object {
        private val manager by lazy { ThirdLoginManager() }

        fun getInstance(): ThirdLoginManager = manager
    }
}

/** The carrier's name and service terms for the one-tap page, by cmic operator type. */
class OperatorInfo(val typeName: String, val privacyName: String, val privacyUrl: String) {
    fun toMap(): Map<String, Any?> =
        mapOf("typeName" to typeName, "privacyName" to privacyName, "privacyUrl" to privacyUrl)
}

object OperatorInfoProvider {
    fun getOperatorInfo(operatorType: Int): OperatorInfo = when (operatorType) {
        2 -> OperatorInfo("中国联通认证", "联通统一认证服务条款", "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html")
        3 -> OperatorInfo("中国电信认证", "天翼账号服务与隐私协议", "https://e.189.cn/sdk/agreement/detail.do")
        else -> OperatorInfo("中国移动认证", "中国移动认证服务条款", "https://wap.cmpassport.com/resources/html/contract.html")
    }
}

object NumberUtils {
    /** A double with no fraction that fits in an Int, e.g. 1.0 but not 1.5. */
    fun canConvertToInt(value: Double): Boolean = isWhole(value)
}

fun Double.isSafeInt(): Boolean = isWhole(this)

fun isWhole(value: Double): Boolean =
    !value.isNaN() && !value.isInfinite() && value % 1.0 == 0.0 &&
        value >= Int.MIN_VALUE && value <= Int.MAX_VALUE

object UniqueIdUtils {
    /** A fresh id for one authentication request (32 hex digits). */
    fun generateUniqueId(): String = UUID.randomUUID().toString().replace("-", "")
}

fun generateUniqueId(): String = UniqueIdUtils.generateUniqueId()

/** The push alias set after login (Umeng push through PushHelper). */
object PushStore {
    fun put(context: Context, alias: String, type: String) = PushHelper.setAlias(context, alias, type)
}
