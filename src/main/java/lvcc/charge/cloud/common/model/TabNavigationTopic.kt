/*
 * Wraps a list of tab menu items, null when not given.
 */
package lvcc.charge.cloud.common.model

data class TabNavigationTopic(
    val tabNavigationMenu: List<TabNavigationMenu>? = null
)
