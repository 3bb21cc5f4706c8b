/*
 * Declares the ARouter IProvider contract for login: whether a user is logged in, the stored id,
 * phone and name, saving a token, a phone or a whole LoginResponse, and opening the login,
 * phone-binding, account-binding and cancellation pages. isScan and tabIndexName have defaults, so
 * openLogin() can be called with no arguments.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.login.LoginResponse

/**
 * 登录服务，路由 /login/service/login
 */
interface ILoginService : IProvider {
    fun isLogin(): Boolean
    fun getUserId(): String
    fun getUserPhone(): String
    fun getUserName(): String
    fun setToken(token: String)
    fun setUserPhone(value: String)
    fun saveLoginInfo(info: LoginResponse)

    /**
     * @param isNormal true 走登录策略（一键登录等），false 直接打开登录页
     * @param tabIndexName 登录后回到的 TAB
     */
    fun openLogin(isScan: Boolean = false, tabIndexName: String = "", isNormal: Boolean = true)
    fun openBindNewPhone()
    fun toReplacePhone()
    fun toBindAccount(idCardAuthData: String, thirdLoginFlag: Int, tabIndexName: String)
    fun openCancelAccount(reason: Int)
    fun openCancelAccountReason()
    fun openCancelAccountSuccess()
}
