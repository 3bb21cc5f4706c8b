/*
 * Order query fields: timestamp is required, while simId and userId may be null.
 */
package lvcc.charge.cloud.common.model.wash.request

data class QueryOrderInfoRequest(
    val timestamp: String,
    val simId: String?,
    val userId: String?
)
