/*
 * Immutable payment result record whose fields are all nullable, so readers must handle missing
 * values.
 */
package lvcc.charge.cloud.common.model.wash.response

data class WashPaymentResultResponse(
    val deviceId: String?,
    val result: Int?,
    val portNum: Int?
)
