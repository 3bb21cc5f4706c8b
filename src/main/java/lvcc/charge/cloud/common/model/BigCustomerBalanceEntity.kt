/*
 * Holds a balance as a nullable string; it is "0" only when omitted, not when null is passed.
 */
package lvcc.charge.cloud.common.model

data class BigCustomerBalanceEntity(
    val bigCustomerBalance: String? = "0",
)
