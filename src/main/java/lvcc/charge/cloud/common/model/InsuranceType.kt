package lvcc.charge.cloud.common.model

/**
 * 保险状态：0放弃安全保障，1开启保险但未生效；2已付费未使用；3已使用
 */
object InsuranceType {


    /**
     * 放弃安全保障
     */
    const val INSURANCE_ABANDON_SAFEGUARD = 0

    /**
     * 开启保险但未生效
     */
    const val INSURANCE_BUY_ONCE = 1

    /**
     * 选择保险类型中 默认都是2，保险确认后即使不使用也为3
     */
    const val INSURANCE_ONESELF_SELECT = 2
}
