/*
 * Names the pages that customized copy belongs to, each with a label.
 */
package lvcc.charge.cloud.common.model

/**
 * pageIndex values run from 1 to 4 in declaration order.
 */
enum class ElectronicCustomizeCopywriterPageType(val pageIndex: Int, val tip: String) {

    /**
     * 开始充电页
     */
    START_CHARGING_PAGE(1, "开始充电页"),

    /**
     * 首页
     */
    FIRST_PAGE(2, "首页"),

    /**
     * 支付页
     */
    CONFIRM_PAYMENT_PAGE(3, "支付页"),

    /**
     * 充电卡二维码充值支付成功页
     */
    CHARGING_CARD_QRCODE_BUY_SUCCESS_PAGE(4, "充电卡二维码充值支付成功页"),
}
