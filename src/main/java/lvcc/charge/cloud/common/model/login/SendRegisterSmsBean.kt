/*
 * Pairs a mobile number with an ownerId, which defaults to 0.
 */
package lvcc.charge.cloud.common.model.login

data class SendRegisterSmsBean(
        val mobile: String,
        val ownerId: Int = 0,
)
