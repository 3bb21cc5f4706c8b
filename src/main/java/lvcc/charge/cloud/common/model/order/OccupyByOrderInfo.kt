/*
 * Carries one required string, resultKey, which has no default value.
 */
package lvcc.charge.cloud.common.model.order

data class OccupyByOrderInfo(
    val resultKey: String

)
