package lvcc.charge.cloud.autowash.model

/**
 * Reordering these constants changes their ordinal values.
 */
enum class WashOrderStatus {
    WAIT_PAY, // 待支付
    WAIT_START, // 待开始
    WASHING_SERVICE, // 洗车服务中
    FINISH, // 结束
    UNKNOWN
}
