/*
 * Holds a wash order's number and integer status, both possibly null.
 */
package lvcc.charge.cloud.common.model.wash.response

data class QueryWashOrderStatusResponse(
    val orderNum: String?,
    val status: Int?
)
