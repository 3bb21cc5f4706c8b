/*
 * Sealed set of login outcomes, which lets a when expression over them be exhaustive.
 */
package lvcc.charge.cloud.common.model

import lvcc.charge.cloud.common.model.login.LoginResponse

sealed class LoginResult {
    data class Success(val userData: LoginResponse, val mobile: String) : LoginResult()
    data class NeedBindMobile(val pid: String, val authChannel: Int) : LoginResult()
    data class AccountLogoff(val message: String) : LoginResult() // 账号注销类型
    /**
     * Code and message default to null, so either may be absent.
     */
    data class Failure(
        val code: Int? = null,
        val message: String? = null
    ) : LoginResult()
}
