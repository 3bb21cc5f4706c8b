/*
 * Holds one list item's display texts, icon resource id and amount, plus mutable show, selection
 * and order-count state.
 */
package lvcc.charge.cloud.common.model

/**
 * Every parameter has a default, so callers pass only what they need; itemResId defaults to -1.
 */
data class ItemStaticRes(
    val itemTitle: String = "",
    val itemSubTitle: String = "",
    val itemResId: Int = -1,
    var isShow: Boolean = false,
    val nid: String = "",
    var isSelected: Boolean = false,
    var chargeOrderCount: Int = 0,
    val itemValueAmount: String = "",
    var bigCustomerBindUserId: String? = "",
    var onlyOneBigCustomerId:String? = null,
    val itemLoadUrl:String? = null
)
