/*
 * Pairs an optional wash order status with an optional result key.
 */
package lvcc.charge.cloud.common.model.wash.response

data class QueryOrderStatusByServerTimeResponse(
    val order: QueryWashOrderStatusResponse?,
    val resultKey: String?
)
