/*
 * Holds a nullable title, value and value color Int, all defaulting to null.
 */
package lvcc.charge.cloud.common.model

data class RechargeOrderDetailInfo(
    val title: String? = null,
    val value: String? = null,
    val valueColorRes: Int? = null
)
