/*
 * Pairs a nullable list of recharge orders with a nullable total count.
 */
package lvcc.charge.cloud.common.model

data class RechargeOrderData(
    val list: List<RechargeOrderListBean>? = null,
    val total: Int? = null
)
