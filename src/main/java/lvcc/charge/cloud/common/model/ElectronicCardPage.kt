/*
 * Lists the screens and entry points of the electronic charging card flow, each paired with an
 * integer code and a display label. The codes run 0 to 16 in declaration order, so each code
 * equals the constant's ordinal.
 */
package lvcc.charge.cloud.common.model

/**
 * Des:电子卡的页面类型
 */
enum class ElectronicCardPage(
    val type: Int,
    val text: String
) {
    ELECTRONIC_CARD_PAGE_PERSONAL_CENTER(0, "个人中心"),
    ELECTRONIC_CARD_PAGE_WALLET_CENTER(1, "我的钱包"),
    ELECTRONIC_HOME_BUY_CARD(2, "首页购卡"),
    ELECTRONIC_CHARGE_STATION_BUY_CARD(3, "常用电站购卡"),
    ELECTRONIC_NEAR_STATION_BUY_CARD(4, "附近电站购卡"),
    ELECTRONIC_SELECT_SOCKET_BUY_CARD(5, "选择插座购卡"),
    ELECTRONIC_CARD_PAGE_USED_LIST(6, "可使用-电子充电卡列表"),
    ELECTRONIC_CARD_PAGE_USED_DETAIL(7, "可使用-电子充电卡详情"),
    ELECTRONIC_REFUND_DETAIL(8, "电子卡退款详情-重新购卡"),
    ELECTRONIC_CARD_PAGE_INVALID_LIST(9, "已失效-电子充电卡列表"),
    ELECTRONIC_CARD_PAGE_INVALID_DETAIL(10, "已失效-电子充电卡详情"),
    /**
     * Codes 11 to 15 all belong to the confirm-payment screen and differ only in where on it the
     * card action starts.
     */
    ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL(11, "确认支付"),
    ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER(12, "确认支付充电卡中间入口"),
    ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM(13, "确认支付充电卡底部入口"),
    ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM_CONTROL(14, "确认支付充电卡底部功能栏"),
    ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DIALOG(15, "确认支付卡额不足弹窗"),
    ELECTRONIC_CARD_PAGE_OTHER_FINISH(16, "其他逻辑默认关闭当前页")
}
