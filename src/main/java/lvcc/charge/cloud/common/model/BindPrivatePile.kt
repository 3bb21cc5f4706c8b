/*
 * Links a data id and a device id with a bind flag; all three are required.
 */
package lvcc.charge.cloud.common.model

data class BindPrivatePile(
    val dataId: Int,
    val isBind: Boolean,
    val deviceId: Int,
)
