/*
 * Pairs a required user token with a refresh token that may be omitted.
 */
package lvcc.charge.cloud.common.model

data class RefreshToken(
    val userToken: String,
    val refreshToken: String = ""
)
