/*
 * Maps charging-speed code strings (fast, slow, or both) to display labels.
 */
package lvcc.charge.cloud.common.model

enum class ElectricType(val type:String,val text: String) {
    CHARGE_FAST("1","快充"),
    CHARGE_SLOW("0","慢充"),
    CHARGE_FAST_AND_SLOW("01","快慢充")
}
