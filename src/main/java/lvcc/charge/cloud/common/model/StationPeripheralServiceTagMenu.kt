package lvcc.charge.cloud.common.model

import java.io.Serializable

/**
 * @desc： tag标签菜单
 */
data class StationPeripheralServiceTagMenu(
    val tagName: String?,
    val tagType: Int?

) : Serializable
