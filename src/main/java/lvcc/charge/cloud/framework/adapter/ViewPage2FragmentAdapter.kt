/*
 * Supplies ViewPager2 pages from a SparseArray keyed by page position; since the page count is the
 * array's size, its keys must run from 0 to size minus 1.
 */
package lvcc.charge.cloud.framework.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2FragmentAdapter(
    activity: FragmentActivity,
    fragments: SparseArray<Fragment>
) : FragmentStateAdapter(activity) {
    private var fragments: SparseArray<Fragment> = fragments

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }
}
