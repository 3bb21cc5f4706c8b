package lvcc.charge.chargedetail.ui

import java.util.Comparator
import lvcc.charge.cloud.common.model.TabNavigationMenu

/**
 * 按 menuSort 排序导航菜单
 */
class MenuSortComparator : Comparator<TabNavigationMenu> {

    override fun compare(o1: TabNavigationMenu, o2: TabNavigationMenu): Int {
        // compareValues puts a null menuSort before any non-null value.
        return compareValues(o1.menuSort, o2.menuSort)
    }

}
