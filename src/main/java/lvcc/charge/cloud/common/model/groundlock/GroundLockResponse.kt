/*
 * Immutable record whose six fields are all nullable with null defaults, so a no-argument
 * constructor exists and absent values stay null.
 */
package lvcc.charge.cloud.common.model.groundlock

data class GroundLockResponse (
    val simId: String? = null,
    val lockNo: String? = null,
    val lockStatus: Int? = null,
    val portNum: Int? = null,
    val priceStandardId: Int? = null,
    val lockName: String? = null
)
