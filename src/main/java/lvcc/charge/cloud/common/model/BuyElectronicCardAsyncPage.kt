/*
 * Lists five fixed card purchase or renewal pages, each pairing an index with a descriptive tip.
 */
package lvcc.charge.cloud.common.model

/**
 * 购买电卡的页面枚举
 * @param pageIndex 页面的索引
 * @param tip 页面描述文字
 */
enum class BuyElectronicCardAsyncPage constructor(
    val pageIndex: Int,
    val tip: String
) {
    /**
     * Indexes run 0 through 4, matching each constant's ordinal in declaration order.
     */
    CONFIRM_PAY_CENTER_BUY_CARD_PAGE(0, "确认支付页-中部购卡入口-购卡页"),
    CONFIRM_PAY_BOTTOM_BUY_CARD_PAGE(1, "确认支付页-底部功能栏购卡入口-购卡页"),
    CONFIRM_PAY_CENTER_RENEW_CARD_PAGE(2, "确认支付页-中部续费入口-续费页"),
    CONFIRM_PAY_BOTTOM_RENEW_CARD_PAGE(3, "确认支付页-底部续费入口-续费页"),
    CONFIRM_PAY_NOT_ENOUGH_BUY_CARD_PAGE(4, "确认支付页-余额不足弹窗-续费页")
}
