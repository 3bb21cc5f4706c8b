/*
 * Carries refund-page display strings: discount, insurance and points amounts used, plus optional
 * refund destination and refund amount.
 */
package lvcc.charge.cloud.common.model.custom

data class MembershipRefundPageInfo(
    /**
     * 优惠金额
     */
    val discountUsePrice: String,

    /**
     * 保费金额
     */
    val insuranceUsePrice: String,

    /**
     * 积分抵用金额
     */
    val scoreUsePrice: String,

    /**
     * 退款到达地址
     */
    val refundAddress: String?,

    /**
     * 退款金额
     */
    val refundMoney: String?
)
