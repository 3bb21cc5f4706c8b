/*
 * Shows a paged, pull-to-refresh list of wash orders, filtered by an optional order type from the
 * fragment arguments and a date range that the host can set. initView wires refresh and load-more
 * to change page and call requestData, then makes the first request. initData collects the view
 * model's uiState: it replaces the list when page is 1, otherwise appends, and updates the footer
 * and empty view. page and pageSize are shared between the listeners and that collector.
 */
package lvcc.charge.cloud.autowash.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.adapter.WashOrderListAdapter
import lvcc.charge.cloud.autowash.databinding.FragmentWashOrderListBinding
import lvcc.charge.cloud.autowash.model.WashOrderStatus
import lvcc.charge.cloud.autowash.viewmodel.WashOrderListViewModel
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.CustomClassicsFooter
import lvcc.charge.cloud.framework.base.BaseDataBindFragment
import unnamed.hide
import unnamed.show

class WashOrderListFragment : BaseDataBindFragment<FragmentWashOrderListBinding>() {

    val viewModel by viewModels<WashOrderListViewModel>()

    private var orderType: Int? = null
    /**
     * Passed unchanged to every query; only setDateRange replaces it.
     */
    private var dateRange: String = ""

    /**
     * 1-based page. Refresh and setDateRange reset it to 1, and load-more increments it. The
     * collector reads it to decide whether an emission replaces or appends.
     */
    private var page = 1
    /**
     * Despite the name, the collector overwrites this with uiState's total and compares it with
     * the number of rows already loaded.
     */
    private var pageSize = 10

    override fun getViewBinding(): FragmentWashOrderListBinding =
        FragmentWashOrderListBinding.inflate(layoutInflater)

    private val orderAdapter by lazy {
        WashOrderListAdapter().apply {
            setOnItemClickListener { _, position ->
                val washOrder = getItem(position)
                // An order still in washing service opens the wash service screen; any other order
                // opens the web detail page keyed by its orderNum.
                if (washOrder?.status == WashOrderStatus.WASHING_SERVICE){
                        AutoWashServiceProvider.showWashService()
                }else{
                    WebServiceProvider.openUrl("", " /subPackageG/pages/CommonOrder/CarWasherOrderDetail?orderNum=" + washOrder?.orderNum)
                }

            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 when the key is absent, so orderType is read only if the key is
        // present and stays null otherwise.
        orderType = arguments?.takeIf { it.containsKey(ARG_TYPE) }?.getInt(ARG_TYPE)

        mBinding?.apply {
            val footer = CustomClassicsFooter(requireActivity())
            refreshLayout.apply {
                setEnableFooterFollowWhenNoMoreData(true)  // 关键：启用完成时跟随
                setRefreshFooter(footer)

                setOnRefreshListener {
                    // Clears any earlier no-more-data state so load-more works again after a
                    // refresh.
                    refreshLayout.setNoMoreData(false)
                    page = 1
                    requestData()
                    // The refresh indicator closes as soon as the request is issued. Progress is
                    // shown through showLoading instead.
                    refreshLayout.finishRefresh()
                }

                setOnLoadMoreListener {
                    // page moves past 1, so the next emissions append to the adapter instead of
                    // clearing it.
                    page++
                    requestData()
                }
            }

            rvOrderListView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = orderAdapter
            }
        }

        requestData()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            viewModel.uiState.collect() { washListVal ->
                if (page == 1) orderAdapter.clear2()
                if (washListVal.isLoading){
                    showLoading()
                }else{
                    dismissLoading()
                }
                orderAdapter.addAll(washListVal.items)
                washListVal.total.let { pageSize = it }

                val washCount = orderAdapter.data.size

                // With a total of 25, 20 loaded rows leave load-more open, while 25 rows end it
                // with no more data. An empty list also leaves load-more open.
                if (washCount == 0 || washCount < pageSize) {
                    mBinding?.refreshLayout?.finishLoadMore()
                    mBinding?.refreshLayout?.setNoMoreData(false)
                } else {
                    mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }

                if (washCount <= 0) {
                    mBinding?.emptyView?.show()
                    mBinding?.rvOrderListView?.hide()
                } else {
                    mBinding?.emptyView?.hide()
                    mBinding?.rvOrderListView?.show()
                }
            }


        }
    }

    fun requestData() {
        // The callback toggles the loading indicator alongside the uiState isLoading flag.
        viewModel.queryWashOrderList(page, orderType, dateRange) { loading ->
            if (loading) showLoading() else dismissLoading()
        }
    }

    fun setDateRange(dateRange: String) {
        this.dateRange = dateRange
        // Resetting to page 1 makes the collector replace the current list with the newly filtered
        // results.
        page = 1
        requestData()
    }



    companion object {
        private const val ARG_TYPE = "type"
        fun newInstance(orderType: Int?) =
            WashOrderListFragment().apply {
                arguments = Bundle().apply {
                    // The key is written only for a non-null type, matching the containsKey check
                    // in initView.
                    orderType?.let { putInt(ARG_TYPE, it) }
                }
            }
    }
}
