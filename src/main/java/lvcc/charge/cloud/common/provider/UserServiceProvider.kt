/*
 * Gives one access point for user data. Token, user info and login or verification state come from
 * the IUserService that ARouter injects under "/user/service/user". User status and the platform
 * flag go to LoginRepository instead. Each property getter calls the service again on every read;
 * the object keeps no copy of its own.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.service.IUserService
import unnamed.LoginRepository
import com.alibaba.android.arouter.launcher.ARouter

object UserServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/user/service/user")
    lateinit var userService: IUserService

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: UserServiceProvider get() = this

    val userStatus: Int
        get() =
            LoginRepository.getUserStatus()
    val userInfo2: UserInfo?
        get() = userService.getUserInfo()

    /**
     * A null token from the service becomes "", so callers never see null here.
     */
    val token: String
        get() = userService.getToken() ?: ""

    /**
     * The userStatus getter already compiles to getUserStatus() on the JVM. Renaming this
     * function's JVM name avoids two methods with the same signature; tokenValue and
     * userInfo2Value below do the same for token and userInfo2.
     */
    @JvmName("userStatusValue")
    fun getUserStatus(): Int = userStatus

    @JvmName("userInfo2Value")
    fun getUserInfo2(): UserInfo? = userInfo2

    fun getUserInfo(): UserInfo? = userService.getUserInfo()

    @JvmName("tokenValue")
    fun getToken(): String = token

    /** The user service keeps the bound phone number as its token. */
    fun getPhoneNumber(): String = token

    fun refreshUserInfo(refreshComplete: Boolean = false) =
        userService.refreshUserInfo()

    /**
     * Returns true unconditionally.
     */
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
    
    /**
     * Setting balanceList to null through apply changes the caller's own UserInfo object before it
     * is saved. If userInfo or myPurse is null, this step is skipped.
     */
    fun saveUserInfo(userInfo: UserInfo?) {
        userInfo?.myPurse?.apply {
            balanceList = null
        }
        userService.saveUserInfo(userInfo)
    }

    fun setToken(token: String?) {
        userService.setToken(token)
    }

    fun setNeedRefresh(needRefresh: Boolean) {
        userService.setNeedRefresh(needRefresh)
    }

}
