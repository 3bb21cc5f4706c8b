/*
 * Enumerates the places where customizable electronic charging card copy can appear, pairing each
 * place with a numeric location code and a Chinese label. The enum defines no lookup from a code
 * back to a constant, so matching a stored code means comparing it against location.
 */
package lvcc.charge.cloud.common.model

/**
 * location runs from 1 to 17 in declaration order with no gaps or repeats, so a code such as 9
 * matches exactly one constant; tip is only a descriptive label, and several constants differ only
 * by gift versus no gift or by left versus right button.
 */
enum class ElectronicCustomizeCopywriterLocationType(val location: Int, val tip: String) {
    /**
     * 电子充电卡快筛
     */
    ELECTRONIC_CHARGING_CARD_QUICK_SCREEN(1, "电子充电卡快筛"),

    /**
     * 电子充电卡面值有赠送文案
     */
    ELECTRONIC_CHARGING_CARD_GIFT_VALUE(2, "电子充电卡面值有赠送文案"),

    /**
     * 电子充电卡面值无赠送文案
     */
    ELECTRONIC_CHARGING_CARD_NO_GIFT_VALUE(3, "电子充电卡面值无赠送文案"),

    /**
     * 支付宝芝麻信用支付文案
     */
    ALIPAY_SESAME_CREDIT_CREDIT_PAYMENT(4, "支付宝芝麻信用支付文案"),

    /**
     * 购卡异步开电按钮有赠送文案
     */
    CARD_PURCHASE_ASYNC_CHARGE_HAS_GIFT(5, "购卡异步开电按钮有赠送文案"),

    /**
     * 购卡异步开电按钮无赠送文案
     */
    CARD_PURCHASE_ASYNC_CHARGE_NO_GIFT(6, "购卡异步开电按钮无赠送文案"),

    /**
     * 续卡异步开电按钮有赠送文案
     */
    CARD_RENEWAL_ASYNC_CHARGE_HAS_GIFT(7, "续卡异步开电按钮有赠送文案"),

    /**
     * 续卡异步开电按钮无赠送文案
     */
    CARD_RENEWAL_ASYNC_CHARGE_NO_GIFT(8, "续卡异步开电按钮无赠送文案"),

    /**
     * 余额不足提醒（有赠送）左边按钮文案
     */
    BALANCE_NOT_ENOUGH_GIFT_LEFT(9, "余额不足提醒（有赠送）左边按钮文案"),

    /**
     * 余额不足提醒（有赠送）右边按钮文案
     */
    BALANCE_NOT_ENOUGH_GIFT_RIGHT(10, "余额不足提醒（有赠送）右边按钮文案"),

    /**
     * 余额不足提醒（无赠送）左边按钮文案
     */
    BALANCE_NOT_ENOUGH_NO_GIFT_LEFT(11, "余额不足提醒（无赠送）右边按钮文案"),

    /**
     * 余额不足提醒（无赠送）右边按钮文案
     */
    BALANCE_NOT_ENOUGH_NO_GIFT_RIGHT(12, "余额不足提醒（无赠送）右边按钮文案"),

    /**
     * 点金计划-商家小票
     */
    GOLD_PLAN_MERCHANT_RECEIPT(13, "点金计划-商家小票"),

    /**
     * 充电卡支付方式(有赠送)
     */
    CHARGING_CARD_PAYMENT_GIFT(14, "充电卡支付方式（有赠送）"),

    /**
     * 充电卡支付方式(无赠送)
     */
    CHARGING_CARD_PAYMENT_NOT_GIFT(15, "充电卡支付方式（无赠送）"),

    /**
     * 充电卡异步开电弹窗标题
     */
    CHARGING_CARD_ASYNC_CHARGE_ALERT_TITLE(16, "充电卡异步开电弹窗标题"),

    /**
     * 充电卡异步开电弹窗内容
     */
    CHARGING_CARD_ASYNC_CHARGE_ALERT_CONTENT(17, "充电卡异步开电弹窗内容"),
}
