package lvcc.charge.cloud.common.model

import java.math.BigDecimal
import lvcc.charge.cloud.common.model.wash.response.WashEstateResponse

/**
 * Every field is nullable, so callers must handle any value being absent. Generated equality
 * compares BigDecimal fields with equals, which also checks scale, so amounts 1.0 and 1.00 make
 * two responses unequal.
 */
data class CouponActivityResp(
    val activityDescription: String?, // 活动描述
    val activityEndTime: String?, // 活动结束时间
    val activityStartTime: String?, // 活动开始时间
    val couponName: String?, // 优惠券名字
    val couponType: Int?, // 优惠券类型
    val discountValue: BigDecimal?, // 折扣值
    val distributionMethod: Int?, // 发放方式
    val freeWashAmount: BigDecimal?, // 赠送金额
    val id: Int?, // id
    val activityId: Int?, // 活动 id
    val reductionValue: BigDecimal?, // 减免金额
    val status: Int?, // 状态
    val targetUserType: Int?, // 目标用户类型
    val tiers: List<Tier>?, // 优惠分层
    val usageScopeType: Int?, // 使用范围类型
    val useThreshold: BigDecimal?, // 使用门槛（金额）
    val validityDays: Int?, // 有效天数
    val validityEndDate: String?, // 有效期结束日期
    val validityStartDate: String?, // 有效期开始日期
    val validityType: Int?, // 有效类型
    val availableUseCount: Int?, // 可使用次数
    val usedCount: Int?, // 已使用数量
    val washerStations: List<WashEstateResponse>?, // 适用站点
    val useRule: String?,
    val couponCount: Int?
)
