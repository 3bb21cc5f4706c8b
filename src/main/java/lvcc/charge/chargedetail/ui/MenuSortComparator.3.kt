package lvcc.charge.chargedetail.ui

import java.util.Comparator
import lvcc.charge.cloud.common.model.TabNavigationMenu

internal class MenuSortComparator<T> : Comparator<TabNavigationMenu> {
    /**
     * Ascending by menuSort; a null menu throws NullPointerException.
     */
    override fun compare(o1: TabNavigationMenu?, o2: TabNavigationMenu?): Int =
        compareValues(o1!!.menuSort, o2!!.menuSort)
}
