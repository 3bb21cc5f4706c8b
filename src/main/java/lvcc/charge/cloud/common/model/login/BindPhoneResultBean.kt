/*
 * Immutable value holder of four non-null strings, compared by value.
 */
package lvcc.charge.cloud.common.model.login

data class BindPhoneResultBean(
    val chargeTypeTag: String,
    val refreshToken: String,
    val userId: String,
    val userToken: String,
)
