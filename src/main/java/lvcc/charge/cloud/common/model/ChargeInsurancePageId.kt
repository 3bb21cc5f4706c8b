/*
 * Maps each page to a numeric id and a description text.
 */
package lvcc.charge.cloud.common.model

enum class ChargeInsurancePageId(val pageIndex: Int, val text: String) {
    //pageIndex，页面id ,text页面内容描述
    START_CHARGING(1, "开始充电"),
    CONFIRM_PAYMENT(2, "确认支付"),
    BUY_MONTHLY_CARD(3, "购买月卡"),
    SAFE_CHARGING_SERVICE(4, "安心充电服务"),
    SAFE_CHARGING_SERVICE_CHARGING(5, "充电中-安心充电服务"),
    /**
     * Ids skip 6, so pageIndex does not follow the ordinal and lookups must compare pageIndex.
     */
    BUY_ELECTRONIC_CARD_PAGE(7, "购买电子充电卡"),
    RECHARGE_CENTER_PAGE(8, "充值中心"),
    PERSONAL_CENTER_PAGE(9, "个人中心");
}
