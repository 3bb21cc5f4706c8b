/*
 * Wraps a nullable list of payment-way entries, kept in list order.
 */
package lvcc.charge.cloud.common.model

data class InteroperablePayWayConfigResponse(
    val payWaySort: List<InteroperablePayWayInfo>?
)
