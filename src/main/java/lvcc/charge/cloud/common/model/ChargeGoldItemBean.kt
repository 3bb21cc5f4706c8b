/*
 * Pairs a title with an icon. Only the icon can be reassigned after construction.
 */
package lvcc.charge.cloud.common.model

data class ChargeGoldItemBean(
        val title: String? = "",
        var icon: Int? = 0
)
