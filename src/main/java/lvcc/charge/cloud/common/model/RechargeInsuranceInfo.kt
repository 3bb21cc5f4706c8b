package lvcc.charge.cloud.common.model

/**
 * 充电保险信息实体类
 */
data class RechargeInsuranceInfo(
    /** 保险月补偿额度 */
    val chargeInsuranceMonthlyCompensationAmount: Int,
    val chargeInsuranceMonthlyPrice: String,
    val chargeInsuranceMonthPrice: String,
    val chargeInsuranceYearDays: String,
    val chargeInsuranceYearPrice: String,
    val insuranceMonthlyDays: String,
    /** 保险原价 */
    val insuranceOriginalPrice: Double,
    /** 保险的补偿模式（true：定次） */
    val isInsuranceFrequency: Boolean,
    val detainment: Int?,
    /** 保险的单价 */
    val unitPrice: Number,
    /** 是否显示保险包月 */
    val showInsuranceMonthly: Boolean
)
