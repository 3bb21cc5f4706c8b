/*
 * Pairs a nullable LoginResponse with a boolean flag.
 */
package lvcc.charge.cloud.common.model.login

data class LoginPageInfo(
    val loginInfo: LoginResponse?,
    val isOpenUploadPhoto:Boolean = false//默认false
)
