/*
 * Actions a validation dialog can carry; only CONTINUE_ANYWAY lets payment retry.
 */
package lvcc.charge.cloud.autowash.strategy.core

enum class DialogAction {
    SWITCH_PAYMENT,
    RECHARGE_CARD,
    CONTINUE_ANYWAY,
    CANCEL
}
