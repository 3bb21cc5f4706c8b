package lvcc.charge.cloud.common.model.wash

/**
 * 优惠券内容与活动状态
 */
data class CustomCouponContent(val couponStr:String,val activityStatus:Int)
