/*
 * Maps each safe-charge action to its fixed string key.
 */
package lvcc.charge.cloud.common.model

enum class BatteryCarSafeChargeActionKey(val key: String) {
    SAFE_CHARGE_ACTION_REVELATION_KEY("226U0000"),//暴露
    SAFE_CHARGE_ACTION_SELECTED_KEY("226C0007"),//选择了安心充

}
