/*
 * Pairs a lock number with an integer result; both are nullable and default to null.
 */
package lvcc.charge.cloud.common.model.groundlock

data class QueryLowerLockResultResponse (
    val lockNo: String? = null,
    val result: Int? = null
)
