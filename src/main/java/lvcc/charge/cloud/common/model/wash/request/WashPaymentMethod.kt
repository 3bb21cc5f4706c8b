package lvcc.charge.cloud.common.model.wash.request

/**
 * 洗车支付方式
 */
enum class WashPaymentMethod {
    /**
     * 余额支付
     */
    PREPAID,
    /**
     * 洗车卡抵扣剩余金额（电子卡支付）
     */
    ELECTRONIC_CARD,
    /**
     *  微信支付
     */
    WECHAT_PAY,
    /**
     *  支付宝支付
     */
    ALI_PAY,
    /**
     * 免费停车
     */
    FREE_PAY,
}
