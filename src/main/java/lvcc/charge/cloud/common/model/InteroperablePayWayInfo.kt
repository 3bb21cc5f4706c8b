/*
 * Describes one payment option; only isSelected is mutable, defaulting to false.
 */
package lvcc.charge.cloud.common.model

data class InteroperablePayWayInfo(
    var isSelected: Boolean? = false,
    val payWay: Int?,
    val payName: String?,
    val iconImgUrl: String?
)
