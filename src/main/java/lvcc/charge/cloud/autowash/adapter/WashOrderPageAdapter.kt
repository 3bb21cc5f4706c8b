/*
 * Gives a ViewPager one WashOrderListFragment per title entry and tracks the live fragment at each
 * position so that callers can reach it through getFragment. instantiateItem records instances and
 * destroyItem drops them. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's
 * fragment is resumed.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import lvcc.charge.cloud.autowash.fragment.WashOrderListFragment
import unnamed.WashOrderTitleInfo

class WashOrderPageAdapter(fm: FragmentManager,
                           private val titles: List<WashOrderTitleInfo>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Holds only the pages that are currently instantiated, keyed by position.
     */
    private val fragments: MutableMap<Int, WashOrderListFragment> = mutableMapOf()
    /**
     * Returns null for a position that was never instantiated or has been destroyed.
     */
    fun getFragment(position: Int): WashOrderListFragment? {
        return fragments[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry is removed before the superclass detaches the fragment, so getFragment stops
        // returning it.
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position already exists in the
     * manager. Restored fragments skip it, which is why instances are recorded in instantiateItem
     * instead.
     */
    override fun getItem(position: Int): Fragment {
        return WashOrderListFragment.newInstance(titles[position].requestType)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position].titleName
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast holds because getItem only ever creates WashOrderListFragment instances.
        val fragment = super.instantiateItem(container, position) as WashOrderListFragment
        fragments[position] = fragment
        return fragment
    }
}
