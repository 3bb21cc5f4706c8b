/*
 * Every field has a default, so MemberInfo() needs no arguments.
 */
package lvcc.charge.cloud.common.model.custom

data class MemberInfo(
    val isVisible: Boolean = false,
    val isSupportPayWayUse: Boolean = false,
    val discountContent: String = ""
)
