/*
 * Groups optional discount, insurance and points refund details, each a MemberRefundInfo, with an
 * optional refund amount string.
 */
package lvcc.charge.cloud.common.model.custom

data class MembershipRefundResponse(

    /**
     * 优惠信息
     */
    val discountInfo: MemberRefundInfo?,

    /**
     * 保险信息
     */
    val insuranceInfo: MemberRefundInfo?,

    /**
     * 积分信息
     */
    val userScoreInfo: MemberRefundInfo?,

    /**
     * 退款金额
     */
    val refundMoney: String?,
)
