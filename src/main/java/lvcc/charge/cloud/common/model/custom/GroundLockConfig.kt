/*
 * Bundles an enabled flag, a default-selection flag and a port list that can be null.
 */
package lvcc.charge.cloud.common.model.custom

data class GroundLockConfig(
    val enabled: Boolean = false,
    var ports: List<DeviceGroundLockPortInfo>? = null,
    val isDefaultSelected: Boolean = false
)
