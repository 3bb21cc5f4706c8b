/*
 * Routed service that forwards user session reads and writes to UserStore and opens the profile
 * screen through ARouter. Most methods pass straight through. saveUserInfo also sends the platform
 * flag to UserServiceProvider before storing. isCertified, updatePersonalInfo and refreshUserInfo
 * reuse other methods in this class.
 */
package lvcc.charge.cloud.user.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.service.IUserService
import unnamed.UserStore

@Route(path = "/user/service/user")
class UserService : IUserService {


    override fun init(context: Context?) {
    }

    override fun showUserInfo(scan: Boolean) {
        // The scan flag becomes the isScan extra, which PerfectUserInfoActivity injects into
        // isLoginScan.
        ARouter.getInstance().build("/user/activity/info").withBoolean("isScan", scan).navigation()
    }

    override fun isLoggedIn(): Boolean {
        return UserStore.isLoggedIn()
    }

    override fun getToken(): String? {
        return UserStore.getToken()
    }

    override fun setPersonalInfo(personalInfo: PersonalInfo?) {
        UserStore.setPersonalInfo(personalInfo)
    }

    override fun getUserInfo(): UserInfo? {
        return UserStore.getUserInfo()
    }

    override fun isAgreementAccepted(): Boolean {
        return UserStore.isAgreementAccepted()
    }

    override fun setToken(token: String?) {
        UserStore.setToken(token)
    }

    override fun isVerified(): Boolean {
        return UserStore.isVerified()
    }

    override fun setFlag(b: Boolean) {
        UserStore.setFlag(b)
    }

    override fun saveUserInfo(userInfo: UserInfo?) {
        // A null userInfo is ignored entirely. A null sysUserPlatformFlag skips only the provider
        // update, so the info is still saved.
        userInfo?.let { info ->
            info.sysUserPlatformFlag?.let {
                UserServiceProvider.setSysUserPlatformFlag(it)
            }
            UserStore.saveUserInfo(info)
        }
    }

    /**
     * Certified and verified are the same check here.
     */
    override fun isCertified(): Boolean = isVerified()

    override fun updatePersonalInfo(personalInfo: PersonalInfo?) = setPersonalInfo(personalInfo)

    /**
     * A new user who has not given sex/age yet is sent to the profile screen.
     */
    override fun refreshUserInfo() = showUserInfo(false)

    override fun setNeedRefresh(needRefresh: Boolean) = UserStore.setNeedRefresh(needRefresh)
}
