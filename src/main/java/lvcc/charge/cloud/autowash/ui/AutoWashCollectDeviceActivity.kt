/*
 * Shows a pull-to-refresh list of auto-wash stations loaded through AutoWashCollectViewModel and
 * binds a station when the user taps it. initView sets up the refresh layout and the list, then
 * starts the first query. initData collects the view model's state and redraws the loading dialog,
 * list and empty view on every emission. Both the first load and each pull-down go through
 * refreshRequestData, so results reach the screen only through the state collector and never as a
 * return value.
 */
package lvcc.charge.cloud.autowash.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.adapter.AutoWashNearPileAdapter
import lvcc.charge.cloud.autowash.databinding.ActivityCollectDeviceBinding
import lvcc.charge.cloud.autowash.viewmodel.AutoWashCollectViewModel
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.view.CustomClassicsFooter
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.hide
import unnamed.show

@Route(path = "/autowash/activity/collectdevice")
class AutoWashCollectDeviceActivity :
    BaseMvvmActivity<ActivityCollectDeviceBinding, AutoWashCollectViewModel>(
        ActivityCollectDeviceBinding::inflate
    ) {

    /**
     * Created lazily the first time initView attaches it to the RecyclerView, so the click
     * listener is installed once, together with the adapter.
     */
    private val autoWashPileAdapter: AutoWashNearPileAdapter by lazy {
        AutoWashNearPileAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = this.getItem(position)
                // Passes the tapped row's deviceId as text to AutoWashServiceProvider.bindEstate;
                // nothing on this screen is updated afterwards.
                AutoWashServiceProvider.bindEstate(item?.deviceId.toString())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        with(mBinding) {
            refreshLayout.apply {
                // 设置 Footer
                val classicsFooter = CustomClassicsFooter(this@AutoWashCollectDeviceActivity)
                setEnableFooterFollowWhenNoMoreData(true)
                setRefreshFooter(classicsFooter)
                // 设置加载和刷新
                setEnableRefresh(true)
                setEnableLoadMore(true)
                //上拉加载的时候，设置没有更多
                refreshLayout.finishLoadMoreWithNoMoreData()
                // 设置刷新监听器
                setOnRefreshListener {
                    refreshRequestData()
                    // The refresh indicator closes right after the query starts, without waiting
                    // for the new state; the collector in initData updates the list later.
                    finishRefresh()
                }
            }

            washRvCollectView.apply {
                layoutManager = LinearLayoutManager(
                    this@AutoWashCollectDeviceActivity,
                )
                adapter = autoWashPileAdapter
            }

            // The first query runs once the list and refresh layout are configured, and its result
            // arrives through the collector started in initData.
            refreshRequestData()
        }

    }

    private fun refreshRequestData() {
        mViewModel.queryWashNearByStationList()
    }

    override fun initData() {
        super.initData()
        // Collection runs in lifecycleScope and ends when the activity is destroyed; each emitted
        // state replaces the whole list rather than appending to it.
        lifecycleScope.launch {
            mViewModel.state.collect {
                when {
                    it.isLoading -> showLoading()
                    else -> hidingDialog()
                }
                // The adapter is cleared before every redraw, so a state with an empty stationList
                // leaves no rows and the empty view visible.
                autoWashPileAdapter.clear2()
                when {
                    it.stationList.isNotEmpty() -> {
                        autoWashPileAdapter.setData(it.stationList)
                        mBinding.washRvCollectView.show()
                        mBinding.notResultView.hide()
                    }
                    else -> {
                        mBinding.washRvCollectView.hide()
                        mBinding.notResultView.show()
                    }
                }

                // Example: a state with three stations gives size 3, so the footer is marked
                // no-more-data; with zero stations, load-more is finished and the no-more-data
                // flag is reset to false.
                if (autoWashPileAdapter.data.size <= 0) {
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setNoMoreData(false)
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

            }
        }
    }
}
