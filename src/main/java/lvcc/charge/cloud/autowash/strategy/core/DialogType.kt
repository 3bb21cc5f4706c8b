/*
 * Dialog kinds; handleValidationResult passes the chosen constant's name as text.
 */
package lvcc.charge.cloud.autowash.strategy.core

enum class DialogType {
    WARNING,
    CONFIRM,
    INFO
}
