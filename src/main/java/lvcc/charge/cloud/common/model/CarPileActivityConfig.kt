package lvcc.charge.cloud.common.model

/**
 * 满减信息配置
 */

data class CarPileActivityConfig(
val carServiceFeePromotion: Int?,
val carServiceFeePromotionId: Int?,
val amount: Double?,
val discountAmount: Double?
)
