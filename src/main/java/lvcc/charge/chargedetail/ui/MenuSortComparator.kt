/*
 * Orders tab menus by ascending menuSort using compareValues; dispositionTabMenu sorts with it
 * before binding.
 */
package lvcc.charge.chargedetail.ui

import java.util.Comparator
import lvcc.charge.cloud.common.model.TabNavigationMenu

internal class MenuSortComparator : Comparator<TabNavigationMenu> {
    override fun compare(menu01: TabNavigationMenu, menu02: TabNavigationMenu): Int {
        return compareValues(menu01.menuSort, menu02.menuSort)
    }
}
