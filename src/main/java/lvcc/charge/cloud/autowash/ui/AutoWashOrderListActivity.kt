/*
 * Shows auto-wash orders split into pages by status, with a tab strip above a ViewPager and a
 * filter button. The status list from WashOrderListViewModel feeds both the custom tab views and
 * the page adapter, so tab i and page i share a title. Page changes keep selectedPosition and the
 * tab highlight in step. Date ranges emitted by the view model's dateRangeFlow are passed to the
 * fragment at that position.
 */
package lvcc.charge.cloud.autowash.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.adapter.WashOrderPageAdapter
import lvcc.charge.cloud.autowash.databinding.ActivityAutoWashOrderListBinding
import lvcc.charge.cloud.autowash.viewmodel.WashOrderListViewModel
import lvcc.charge.cloud.framework.base.BaseDataBindActivity
import unnamed.TabProvider
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setOnClick

@Route(path = "/autowash/activity/orderlist")
class AutoWashOrderListActivity : BaseDataBindActivity<ActivityAutoWashOrderListBinding>(
    ActivityAutoWashOrderListBinding::inflate
) {
    /**
     * This stays null until initView runs, and updateTabSelection does nothing while it is null.
     */
    private var tabProvider: TabProvider? = null
    var pageAdapter: WashOrderPageAdapter? = null
    /**
     * Holds the index of the page on screen; the date-range collector reads it to choose which
     * fragment receives a new range.
     */
    var selectedPosition: Int = 0

    private val orderViewModel: WashOrderListViewModel by viewModels()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)

        with(mBinding) {
            val tabTitles = orderViewModel.getStatusOptions()
            tabProvider = TabProvider(this@AutoWashOrderListActivity, tabTitles)

            pageAdapter = WashOrderPageAdapter(supportFragmentManager, tabTitles)
            // ViewPager treats limits below 1 as 1, so one page on each side of the current one is
            // still kept alive.
            viewPager.offscreenPageLimit = 0
            viewPager.adapter = pageAdapter
            smartTabLayout.apply {
                setCustomTabView(tabProvider)
                setViewPager(viewPager)
                setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    // Fires for swipes and tab taps alike, and updating selectedPosition here is
                    // what sends later date ranges to the new page.
                    override fun onPageSelected(pos: Int) {
                        updateTabSelection(pos)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }

            tvOrderFilter.setOnClick {
                orderViewModel.showFilterPopWindow(this@AutoWashOrderListActivity)
            }

            // Highlights the first tab at start, since selectedPosition is still 0 and no page
            // change has fired yet.
            updateTabSelection(selectedPosition)
        }
    }

    private fun updateTabSelection(selectedIndex: Int) {
        selectedPosition = selectedIndex
        tabProvider?.let { provider ->
            val tabCount = provider.tabList.size
            // Every tab is set explicitly, so exactly one is selected when the index is in range;
            // with 4 tabs and index 2, tabs 0, 1 and 3 are cleared and tab 2 is set.
            for (i in 0 until tabCount) {
                provider.setTabSelected(i, i == selectedIndex)
            }
        }
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            orderViewModel.dateRangeFlow.collect {
                // Only the page selected when the range is emitted receives it, and a null range
                // is passed as an empty string. Nothing happens if the adapter or the fragment is
                // missing.
                pageAdapter?.getFragment(selectedPosition)?.setDateRange(it?:"")
            }
        }

    }
}
