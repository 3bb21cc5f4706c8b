package lvcc.charge.cloud.common.model.custom

/**
 * 申请券包传参
 */
data class CustomApplyCouponInfo(
    var chargeCouponRecordId: String = "",
    var insuranceCouponRecordId: String = "0",
    val selectPosition: Int = 0,
    val payPrice: String? = "",
    var isSelectCoupon: Boolean = false,
    var deductionPrice: String? = "",//优惠券抵扣/减免金额（充电）
    val insuranceDeductionPrice: String? = "",//优惠券抵扣/减免金额（车位服务费）
    val insurancePrice: String? = "",//原车位服务费
    var chargeCouponName: String = "",
    var insuranceCouponName: String = "",
    var isSupportPayWayUse: Boolean = false,
    var isShowMemberShip: Boolean = false,
    val memberDiscountPrice: String? = "",
    val currentTimeMillis: Long = System.currentTimeMillis()
)
