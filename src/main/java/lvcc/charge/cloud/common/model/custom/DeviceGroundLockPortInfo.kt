/*
 * Holds one ground-lock port's number, name, price standard ID and status; the status defaults to
 * OTHER, and the recommended and selected flags can change.
 */
package lvcc.charge.cloud.common.model.custom

data class DeviceGroundLockPortInfo(
    val lockNo: String? = null,
    val portNum: Int? = null,
    val portName: String? = null,
    val priceStandardId: Int? = null,
    val lockStatus: GroundLockStatus? = GroundLockStatus.OTHER,
    var isRecommend: Boolean = false,
    var isSelected: Boolean = false,
    var simID: String? = null,
)
