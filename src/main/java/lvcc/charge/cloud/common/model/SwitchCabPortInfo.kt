/*
 * Holds one port's number, battery SOC, battery specs and status codes.
 */
package lvcc.charge.cloud.common.model

data class SwitchCabPortInfo(
    val batterySoc: Int,
    val batterySpecs: Int,
    val batteryStatus: Int,
    val cabStatus: Int,
    val faultStatus: Int,
    val portNum: Int
)
