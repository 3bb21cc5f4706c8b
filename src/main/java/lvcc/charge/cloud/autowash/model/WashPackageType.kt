package lvcc.charge.cloud.autowash.model

/**
 * 洗浴套餐类型
 */
enum class WashPackageType {
    /**
     * Only these two package kinds exist; there is no unknown fallback.
     */
    TIMES_CARD,    // 次卡
    MONTHLY_CARD   // 月卡
}
