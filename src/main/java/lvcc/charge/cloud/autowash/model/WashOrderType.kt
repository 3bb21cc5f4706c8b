package lvcc.charge.cloud.autowash.model

/**
 * 洗浴订单类型
 */
enum class WashOrderType {
    /** 洗车订单 */
    WASH_CAR,
    /** 购买套餐订单 */
    PACKAGE_BUY,
    /** 套餐续费订单 */
    PACKAGE_RENEW,
    /** 未知类型 */
    UNKNOWN
}
