/*
 * Wraps one non-null Int, isMerchantBears, which has no default value.
 */
package lvcc.charge.cloud.common.model

data class BusinessSafeInfoResponse(
    val isMerchantBears: Int
)
