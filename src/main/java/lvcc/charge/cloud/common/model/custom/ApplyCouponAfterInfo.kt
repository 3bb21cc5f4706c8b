package lvcc.charge.cloud.common.model.custom

/**
 * @property chargeMembershipDiscount 折扣
 * @property chargeMembershipStatus 会员开通状态
 * @property chargeMembershipSupportPayWay 支持的支付方式
 * @property price 实付金额
 * @property newCouponPrice 使用优惠券抵扣金额
 * @property newInsuranceCouponPrice 保险优惠券抵扣金额
 */
data class ApplyCouponAfterInfo(
    val chargeMembershipStatus: Int?,
    val insurancePrice: String?,
    val newInsuranceCouponPrice: String?,
    val price: String?,
    val insuranceDeductionPrice: String?,
    val newCouponPrice: String?,
    val chargeMembershipDiscount: String?,
    val chargeMembershipSupportPayWay: List<Int>?,
)
