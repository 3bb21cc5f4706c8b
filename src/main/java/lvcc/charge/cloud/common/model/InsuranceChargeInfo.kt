package lvcc.charge.cloud.common.model

/**
 * insuranceStatus uses the codes in InsuranceType, which names only 0 to 2. The monthly flag, plan
 * type and remaining count may be null.
 */
data class InsuranceChargeInfo (

    /**
     * 是否展示按钮
     */
    val btnShow: Boolean,
    /**
     * 保险状态：0放弃安全保障，1开启保险但未生效；2已付费未使用；3已使用
     */
    val insuranceStatus: Int,
    /**
     * 剩余时间（s）
     */
    val timeRemaining: Int,
    /**
     * 包月保险剩余次数
     */
    val insurancePackageFrequencyLeftCount: Int?,
    /**
     * 到期时间 yyyy-MM-dd HH:mm:ss
     */
    val expirationDays: String,
    /**
     * 保险类型：1不购买/2一次性/3包月
     */
    val chargeInsuranceStatus: Int,
    /**
     * 是否为包月保险 true:是 false:否
     */
    val chargeInsuranceIsMonthly: Boolean?,
    /**
     * 保险类型 : 1单月 2 包季 3 包半年 4 包年
     */
    val chargeInsuranceConfig: Int?
)
