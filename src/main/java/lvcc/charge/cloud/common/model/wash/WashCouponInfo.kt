package lvcc.charge.cloud.common.model.wash

/**
 * A plain class rather than a data class, so equality is by identity and there is no copy().
 * Amounts and times stay strings.
 */
class WashCouponInfo (
    val couponId: String,              // 优惠券ID
    val couponName: String,            // 优惠券名称
    var couponDesc: String,            // 优惠券描述
    val couponType: WashCouponEnumType,// 优惠券类型
    val couponValue: String,           // 优惠券面值
    val couponCount: Int,              // 优惠券数量
    val couponMinConsumption: String,  // 最小消费金额
    val couponStartTime: String,       // 开始时间
    val couponEndTime: String,         // 结束时间
    val couponStatus: String,          // 优惠券状态
    var couponUseScope: String  = "",  // 适用范围
    var isAvailable: Boolean = true,   // 是否可用
    var unavailableReason: String? = null, // 不可用原因
    var isSelected: Boolean = false,       // 是否选中
    var isExpanded: Boolean = false   // 是否展开
)
