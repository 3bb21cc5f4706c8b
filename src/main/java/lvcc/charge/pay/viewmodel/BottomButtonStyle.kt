/*
 * Each entry pairs a displayed button label with an integer type code, and none sets
 * strikethrough.
 */
package lvcc.charge.pay.viewmodel

/**
 * @Description 按钮类型
 */
enum class BottomButtonStyle(val buttonName: String, val buttonType: Int, val isStrikethrough: Boolean = false) {
    BUTTON_FREE_EVENTS("免费开电", 0),
    /**
     * Its code 5 differs from its position 1, so look entries up by buttonType, not ordinal.
     */
    BUTTON_MONTH_CARD_PAY("月卡支付免费", 5),
    BUTTON_MONTH_DEFAULT_PAY("去结算", 2),
    BUTTON_ELECTRONIC_CHARGE_CARD_PAY("立即充电", 3),
    BUTTON_OPEN_ELECTRONIC_CHARGE_CARD_PAY("购卡充电", 4),
}
