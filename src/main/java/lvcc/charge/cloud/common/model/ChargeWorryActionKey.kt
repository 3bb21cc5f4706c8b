/*
 * Holds the fixed string keys used to log tracking events for the worry-free charging feature, in
 * open, wake-up and retain groups, each a show key then action keys.
 */
package lvcc.charge.cloud.common.model

/**
 *
 * @Description:     充电无忧打点key
 *
 */
internal enum class ChargeWorryActionKey(
    val key: String
) {
    //充电无忧开通检测
    CONFIRM_WORRY_BUSINESS_SHOW_KEY("228U0007"),
    CONFIRM_WORRY_BUSINESS_SELECT_KEY("228C0061"),

    //充电无忧唤醒检测
    WAKEUP_DIALOG_SHOW_KEY("228U0008"),
    WAKEUP_SINGLE_OPEN_DIALOG_KEY("228C0062"),
    WAKEUP_LONG_OPEN_DIALOG_KEY("228C0063"),

    //充电无忧留存检测
    RETAIN_DIALOG_SHOW_KEY("228U0009"),
    RETAIN_LONG_OPEN_DIALOG_KEY("228C0064"),
    RETAIN_NORMAL_CHARGE_DIALOG_KEY("228C0065"),
    RETAIN_WORRY_CHARGE_DIALOG_KEY("228C0066")
}
