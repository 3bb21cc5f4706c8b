package lvcc.charge.cloud.common.model

// 金币优惠价Bean
data class UserPricePreferInfo(
  val id: Int? = null,
  val money: Number,  // 可用金币余额
  val priceStandardId: Int? = null, // 金币优惠项id
  val priceStandardViewId: Int? = null,
  val userId: Int? = null, // 用户id
  val viewType: Int? = null, // 优惠项状态 1生效 2失效
)
