package lvcc.charge.cloud.common.model

/**
 * @description: Safe charging page related 埋点 keys
 */
enum class CarPileSafeChargeActionKey(val key:String) {
    /**
     * The key string is the carried value; renaming a constant leaves it unchanged.
     */
    SAFE_CHARGE_ACTION_REVELATION_KEY("1183U0000"),
    SAFE_CHARGE_ACTION_SELECTED_KEY("1183C0004")//选择key
}
