package lvcc.charge.cloud.common.model

// 用户优惠券
data class UserThirdCoupons(
  val newCoupons: List<CouponInfo>, // 新的优惠券
  val count: Int, // 券数目
)
