/*
 * Lists charge gold flow records page by page. getData passes the adapter's startPaging result and
 * page size to the view model's chargeGoldFlow, and the results come back through flowList into
 * the adapter.
 */
package lvcc.charge.cloud.main.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.main.adapter.ChargeGoldDetailAdapter
import lvcc.charge.cloud.main.databinding.ActivityChargeGoldDetailBinding
import lvcc.charge.cloud.main.viewmodel.ChargeGoldViewModel

@Route(path = "/main/activity/charge_gold_detail")
class ChargeGoldDetailActivity :
    BaseMvvmActivity<ActivityChargeGoldDetailBinding, ChargeGoldViewModel>(
        ActivityChargeGoldDetailBinding::inflate
    ) {

    private val chargeGoldDetailAdapter: ChargeGoldDetailAdapter by lazy { ChargeGoldDetailAdapter() }

    private fun getData(block: ((Boolean) -> Unit)? = null) {
        mViewModel.chargeGoldFlow(
            chargeGoldDetailAdapter.startPaging(),
            chargeGoldDetailAdapter.getPageSize(),
            block,
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChargeGoldDetailActivity)
            adapter = chargeGoldDetailAdapter
        }
        // Pull-to-refresh passes loading as the callback; load-more passes none, so the block
        // reaches chargeGoldFlow as null.
        mBinding.refreshLayout.setOnRefreshListener { getData(::loading) }
        mBinding.refreshLayout.setOnLoadMoreListener { getData() }
        mViewModel.flowList.observe(this) {
            chargeGoldDetailAdapter.setData(it)
        }
        chargeGoldDetailAdapter.apply {
            // This is set before the first getData call below, which reads getPageSize.
            setPageSize(20)
            setRefreshLayout(mBinding.refreshLayout)
            setEmptyAndFootView(mBinding.notResultView, null)
        }
        // The first load runs once the list, the listeners and the observer are in place.
        getData(::loading)
    }
}
