package lvcc.charge.cloud.common.model

import java.math.BigDecimal

/**
 * 阶梯规则
 * @property couponType 优惠券类型
 * @property cumulativeValue 累计值
 * @property discountValue 折扣值
 * @property freeWashAmount 免费洗次数
 * @property reductionValue 减免值
 * @property tierLevel 阶梯等级
 * @property useThreshold 使用门槛
 */
data class Tier(
    val couponType: Int? = null,
    val cumulativeValue: BigDecimal? = null,
    val discountValue: Double? = null,
    val freeWashAmount: BigDecimal? = null,
    val reductionValue: BigDecimal? = null,
    val tierLevel: Int? = null,
    val useThreshold: BigDecimal? = null,
)
