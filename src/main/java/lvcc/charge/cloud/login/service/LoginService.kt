/*
 * Implements ILoginService under an ARouter route. The open and to methods navigate to
 * login-module screens by route path and pass their arguments as extras, while the user getters
 * and setters delegate to UserStore. openLogin does nothing if LoginActivity is already the
 * current activity. Otherwise it either runs a strategy login whose result goes to
 * LoginCoordinator, or opens the login screen directly.
 */
package lvcc.charge.cloud.login.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.common.service.ILoginService
import lvcc.charge.cloud.login.ui.LoginActivity
import lvcc.charge.cloud.oauth.coordinator.LoginCoordinator

import unnamed.ActivityStack
import unnamed.LoginConfig
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StrategyFactory
import unnamed.UserStore

@Route(path = "/login/service/login")
class LoginService : ILoginService {

    override fun init(context: Context?) {}

    /**
     * The reason is passed to the cancel-account screen under the extra key "reasonId".
     */
    override fun openCancelAccount(reason: Int) {
        ARouter.getInstance().build("/login/activity/cancel_account")
            .withInt("reasonId", reason)
            .navigation()
    }

    override fun isLogin(): Boolean {
        return UserStore.isLoggedIn()
    }

    override fun openBindNewPhone() {
        ARouter.getInstance().build("/login/activity/bind_new_phone")
            .navigation()
    }

    override fun getUserId(): String = UserStore.userId()

    override fun getUserPhone(): String = UserStore.phone()

    override fun getUserName(): String = UserStore.userName()

    /**
     * tabIndexName goes under the extra key "index", the same key openLogin uses for the login
     * screen.
     */
    override fun toBindAccount(idCardAuthData: String, thirdLoginFlag: Int, tabIndexName: String) {
        ARouter.getInstance().build("/login/activity/bind")
            .withString("idCardAuthData", idCardAuthData)
            .withInt("thirdLoginFlag", thirdLoginFlag)
            .withString("index", tabIndexName)
            .navigation()
    }
    override fun toReplacePhone() {
        ARouter.getInstance().build("/login/activity/replace_phone")
            .navigation()
    }
    override fun setToken(token: String) {
        UserStore.saveToken(token)
    }

    override fun openLogin(isScan: Boolean, tabIndexName: String, isNormal: Boolean) {


        // Stops a second login screen or login flow from starting while LoginActivity is already
        // in front.
        if (ActivityStack.currentActivity() !is LoginActivity) {
            // On the strategy path, isScan and tabIndexName are ignored; only LoginConfig.get()
            // drives the login.
            if (isNormal) {
                //正常走策略
                val strategy = StrategyFactory.create()
                // The strategy is released only when the coordinator invokes onFinish.
                strategy.login(LoginConfig.get()) { result ->
                    LoginCoordinator.getOrCreate().handleResult(result, onFinish = {
                        strategy.release()
                    })
                }
            } else {
                // On the direct path, the scan flag and tab name reach the login screen as
                // "isScan" and "index" extras.
                ARouter.getInstance().build("/login/activity/login")
                    .withBoolean("isScan", isScan)
                    .withString("index", tabIndexName)
                    .navigation()
            }
        }
    }


    override fun setUserPhone(value: String) {
        UserStore.savePhone(value)
    }

    override fun openCancelAccountSuccess() {
        ARouter.getInstance().build("/login/activity/cancel_account_success")
            .navigation()
    }

    override fun saveLoginInfo(info: LoginResponse) {
        UserStore.saveLoginInfo(info)
    }

    override fun openCancelAccountReason() {
        ARouter.getInstance().build("/login/activity/cancel_account_reason")
            .navigation()
    }

}
