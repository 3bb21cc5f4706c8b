/*
 * Pairs a default payment way code with its display name.
 */
package lvcc.charge.cloud.common.model.custom

data class DefaultSelectedPaymentInfo(val defaultPaymentWay: Int, val defaultPaymentWayName: String)
