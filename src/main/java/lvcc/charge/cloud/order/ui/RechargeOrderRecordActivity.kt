/*
 * Shows a paged list of recharge orders. The activity plugs an adapter into a RecyclerView, and
 * both pull-to-refresh and load-more ask the view model for a page whose start and size come from
 * the adapter. The view model's orderList LiveData then feeds the results back into the adapter.
 * The routed fromTag value decides whether results are filtered by order type. The first request
 * is made at the end of initView, after the page size, refresh layout and empty and footer views
 * have been set on the adapter.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.order.adapter.RechargeOrderRecordAdapter
import lvcc.charge.cloud.order.viewmodel.RechargeOrderRecordViewModel
import lvcc.charge.order.R
import lvcc.charge.order.databinding.ActivityRechargeOrderRecordBinding
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.hide
import unnamed.setOnClick

/**
 * 充值订单
 */
@Route(path = "/order/activity/recharge_order_record")
class RechargeOrderRecordActivity :
    BaseMvvmActivity<ActivityRechargeOrderRecordBinding, RechargeOrderRecordViewModel>(
        ActivityRechargeOrderRecordBinding::inflate
    ) {

    /**
     * ARouter fills this from the "fromtag" extra, but only once inject runs. A value of 1 keeps
     * only orders of type 1 or 2; any other value keeps all orders.
     */
    @JvmField
    @Autowired(name = "fromtag")
    var fromTag = 0

    private val rechargeOrderRecordAdapter by lazy {
        RechargeOrderRecordAdapter().apply {
            // Each order number the adapter reports is passed to
            // ChargeOrderServiceProvider.updateOrderStatus.
            orderNumListener = {
                ChargeOrderServiceProvider.updateOrderStatus(it)
            }
        }
    }

    /**
     * The optional callback is forwarded to the view model, so refresh and the first load pass
     * loading while load-more passes none.
     */
    private fun getData(function: ((Boolean) -> Unit)? = null) {
        mViewModel.getRechargeOrderRecord(
            rechargeOrderRecordAdapter.startPaging(),
            rechargeOrderRecordAdapter.getPageSize(),function)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the observer reads fromTag, otherwise fromTag stays 0 and no
        // filtering happens.
        ARouter.getInstance().inject(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = rechargeOrderRecordAdapter

        mBinding.refreshLayout.setOnRefreshListener {
            getData(::loading)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            getData()
        }
        //重新充值
        mBinding.includeEmpty.tvAgainRecharge.setOnClick {
            PayServiceProvider.payWithLogin()

        }
        if (LoginServiceProvider.isLoggedIn()) {
            mBinding.includeEmpty.tvAgainRecharge.hide()
        } else {
            mBinding.includeEmpty.tvAgainRecharge.hide()
        }
        mViewModel.orderList.observe(this) {
            if (fromTag == 1){
                // For example, a page holding orders of types 1, 2 and 3 adds only the first two.
                rechargeOrderRecordAdapter.addAll(it?.filter {
                    it.type == 1 || it.type ==2
                })
            }else{
                rechargeOrderRecordAdapter.addAll(it)
            }

        }

        val noMore = View.inflate(this, R.layout.recharge_order_no_more, null)
        rechargeOrderRecordAdapter.addFootView(noMore)

        // This is set before the first getData call, so the initial request asks for 20 items.
        rechargeOrderRecordAdapter.setPageSize(20)
        rechargeOrderRecordAdapter.setRefreshLayout(mBinding.refreshLayout)
        rechargeOrderRecordAdapter.setEmptyAndFootView(
            mBinding.includeEmpty.root,
            noMore
        )

        getData(::loading)
    }
}
