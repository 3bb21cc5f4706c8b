/*
 * Declares the ARouter IProvider contract for the current user. It covers login, token, agreement,
 * verification and certification state, plus reading, saving and refreshing UserInfo and
 * PersonalInfo.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.UserInfo

/**
 * 用户服务，路由 /user/service/user。token 为当前用户的手机号
 */
interface IUserService : IProvider {
    fun showUserInfo(scan: Boolean)
    fun isLoggedIn(): Boolean
    /**
     * The token is nullable here, unlike IMainService.getToken, which returns a non-null String.
     */
    fun getToken(): String?
    fun setToken(token: String?)
    fun setPersonalInfo(personalInfo: PersonalInfo?)
    fun getUserInfo(): UserInfo?
    fun saveUserInfo(userInfo: UserInfo?)
    fun isAgreementAccepted(): Boolean
    fun isVerified(): Boolean
    fun setFlag(b: Boolean)
    fun isCertified(): Boolean
    fun updatePersonalInfo(personalInfo: PersonalInfo?)
    fun refreshUserInfo()
    fun setNeedRefresh(needRefresh: Boolean)
}
