/*
 * Shows a searchable list of nearby wash devices. Whenever the view is set up, the list is pulled
 * to refresh or the search button is tapped, the text in etPrintSearch is sent to the view model
 * as a Search behavior. The view model's uiState flow is handed to NearWashPileCollector, which
 * fills the list. Tapping a row binds that row's deviceId through AutoWashServiceProvider, and the
 * map card closes the screen.
 */
package lvcc.charge.cloud.autowash.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.adapter.AutoWashNearPileAdapter
import lvcc.charge.cloud.autowash.databinding.ActivityNearWashByStationBinding
import lvcc.charge.cloud.autowash.viewmodel.WashNearByStationViewModel
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import unnamed.WashNearByStationBehavior
import unnamed.setOnClick

@Route(path = "/autowash/activity/nearstation")
class NearWashByStationActivity :
    BaseMvvmActivity<ActivityNearWashByStationBinding, WashNearByStationViewModel>(
        ActivityNearWashByStationBinding::inflate
    ) {

    /**
     * Built lazily on first use and left public, because NearWashPileCollector reaches this same
     * instance through the activity.
     */
    val autoWashPileAdapter by lazy {
        AutoWashNearPileAdapter().apply {
            setOnItemClickListener { _, position ->
                AutoWashServiceProvider.bindEstate(getItem(position)?.deviceId.toString())
            }
        }
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope is active, so every later state is
            // applied to the screen until that scope is cancelled.
            mViewModel.uiState.collect(NearWashPileCollector(this@NearWashByStationActivity))
        }
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)

        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)

            setOnRefreshListener {
                mViewModel.handleBehavior(WashNearByStationBehavior.Search(mBinding.etPrintSearch.text.toString()))
                // The refresh indicator stops right after the search is dispatched, without
                // waiting for its result; progress is then shown through the isLoading state
                // instead.
                finishRefresh()
            }
        }
        mBinding.rvNearWashView.apply {
            layoutManager = LinearLayoutManager(this@NearWashByStationActivity)
            adapter = autoWashPileAdapter
        }
        mBinding.tvSearchEnter.setOnClick {
            mViewModel.handleBehavior(WashNearByStationBehavior.Search(mBinding.etPrintSearch.text.toString()))
        }
        mBinding.cvNavigationMap.setOnClick {
            finish()
        }
        // Runs a first search with whatever the field holds at setup, so the list loads without
        // user action.
        mViewModel.handleBehavior(WashNearByStationBehavior.Search(mBinding.etPrintSearch.text.toString()))
    }
}
