/*
 * Groups a PayStatus, a price and an ordered list of detail rows.
 */
package lvcc.charge.cloud.common.model.custom

data class MemberRefundDetailInfo(
    val payStatus: PayStatus,
    val price: String,
    val detailMap: List<MemberRefundDetailMap>
)
