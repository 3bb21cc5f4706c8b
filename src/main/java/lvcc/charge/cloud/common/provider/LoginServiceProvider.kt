/*
 * Gives modules the login state, the user id and phone, and ways to open the login page, all by
 * calling the ILoginService injected from /login/service/login.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.service.ILoginService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * loginService is lateinit and injected in init, so calls made before injection throw.
 */
object LoginServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/login/service/login")
    lateinit var loginService: ILoginService

    fun isLogin(): Boolean = loginService.isLogin()

    fun isLoggedIn(): Boolean = loginService.isLogin()

    fun getUserId(): String = loginService.getUserId()

    fun getUserPhone(): String = loginService.getUserPhone()

    fun openLogin(isScan: Boolean = false, tabIndexName: String = "", isNormal: Boolean = true) =
        loginService.openLogin(isScan, tabIndexName, isNormal)

    /**
     * toLogin, showLogin and login open the page with every default: not a scan, an empty
     * tabIndexName, and normal mode.
     */
    fun toLogin() = openLogin()

    fun showLogin() = openLogin()

    fun login() = openLogin()

    /**
     * @param path 登录成功后回到的 TAB
     */
    fun navigateToLogin(path: String = "") = openLogin(tabIndexName = path)

    /**
     * 登录失效：清掉本地 token 后重新登录
     */
    fun logout() {
        // The token is cleared first, so it is already empty by the time the login page is opened.
        loginService.setToken("")
        openLogin()
    }
}
