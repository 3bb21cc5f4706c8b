package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.service.IUserService
import unnamed.LoginRepository
import unnamed.ARouter

object UserServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/user/service/user")
    lateinit var userService: IUserService

    /**
     * Read from LoginRepository rather than userService, unlike the other getters.
     */
    val userStatus: Int
        get() =
            LoginRepository.getUserStatus()
    val userInfo2: UserInfo?
        get() = userService.userInfo

    val token: String
        get() = userService.getToken() ?: ""

    fun refreshUserInfo(refreshComplete: Boolean = false) =
        userService.refreshUserInfo()

    fun isSupported(): Boolean {
        return true
    }
    
    fun isLoggedIn(): Boolean {
        return userService.isLoggedIn()
    }
    
    fun isVerified(): Boolean {
        return userService.isVerified()
    }
    
    fun isCertified(): Boolean {
        return userService.isCertified()
    }
    
    fun updatePersonalInfo(personalInfo: PersonalInfo?) {
        userService.updatePersonalInfo(personalInfo)
    }

    fun setSysUserPlatformFlag(sysUserPlatformFlag: Int?) {
        LoginRepository.setSysUserPlatformFlag(sysUserPlatformFlag)
    }
    
    fun saveUserInfo(userInfo: UserInfo?) {
        // Clears balanceList on the caller's own object before saving, so the instance passed in
        // also loses it.
        userInfo?.myPurse?.apply {
            balanceList = null
        }
        // A null userInfo is still forwarded to the service.
        userService.saveUserInfo(userInfo)
    }

    fun setToken(token: String?) {
        userService.setToken(token)
    }

    fun setNeedRefresh(needRefresh: Boolean) {
        userService.setNeedRefresh(needRefresh)
    }

}
