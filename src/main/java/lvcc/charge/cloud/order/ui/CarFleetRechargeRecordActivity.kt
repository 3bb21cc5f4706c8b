/*
 * Shows a paged list of fleet recharge records for the user id handed over by the router. The view
 * model fetches each page and publishes it through records, which the adapter displays. The
 * adapter supplies the page start and size and drives the refresh layout, the empty view and the
 * footer. The first load and pull-to-refresh pass a loading indicator, while load-more fetches
 * without one.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.order.adapter.CarFleetRechargeRecordAdapter
import lvcc.charge.cloud.order.viewmodel.CarFleetRechargeRecordViewModel
import lvcc.charge.order.R
import lvcc.charge.order.databinding.ActivityCarFleetRechargeRecordBinding
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.hide
import unnamed.initAdapter

/**
 * 车队充值明细
 */
@Route(path = "/order/activity/car_fleet_recharge_record")
class CarFleetRechargeRecordActivity :
    BaseMvvmActivity<ActivityCarFleetRechargeRecordBinding, CarFleetRechargeRecordViewModel>(
        ActivityCarFleetRechargeRecordBinding::inflate
    ) {

    @JvmField
    @Autowired(name = "id")
    var id: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Injection must run before the first getData call, otherwise id is still null when the
        // request is built.
        ARouter.getInstance().inject(this)
        mBinding.recyclerView.initAdapter(rechargeRecordAdapter)
        mBinding.refreshLayout.setOnRefreshListener {
            getData(::loading)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            getData()
        }
        mBinding.includeEmpty.tvAgainRecharge.hide()
        val footerView = View.inflate(this, R.layout.recharge_order_no_more, null)
        rechargeRecordAdapter.addFootView(footerView)
        mViewModel.records.observe(this) {
            rechargeRecordAdapter.setData(it)
        }
        // The page size is set before the first getData call, which reads it back through
        // getPageSize.
        rechargeRecordAdapter.setPageSize(20)
        rechargeRecordAdapter.setRefreshLayout(mBinding.refreshLayout)
        rechargeRecordAdapter.setEmptyAndFootView(mBinding.includeEmpty.root, footerView)
        getData(::loading)
    }

    /**
     * loading stays null for load-more, so only the first load and pull-to-refresh show the
     * activity's loading state.
     */
    private fun getData(loading: ((isLoading: Boolean) -> Unit)? = null) {
        mViewModel.getFleetBalance(
            loading, rechargeRecordAdapter.startPaging(),
            rechargeRecordAdapter.getPageSize(), id.orEmpty()
        )
    }

    /**
     * Built lazily on its first use in initView, even though the property is declared after that
     * method.
     */
    private val rechargeRecordAdapter by lazy { CarFleetRechargeRecordAdapter() }
}
