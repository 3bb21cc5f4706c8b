/*
 * Shows the user's charge membership orders in a pull-to-refresh, load-more list, with an empty
 * view when there are none. Refresh and load-more pass a page number to mViewModel.fetchOrderInfo,
 * and the single observer on mViewModel.members decides whether each result replaces the list, is
 * appended, or patches one row. A String event on the event bus stores an order number in
 * refreshOrderNum so that the next result updates only that order's row. The buy button opens a
 * web landing page.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.common.model.custom.ChargeMemberInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.order.adapter.ChargeMemberOrderAdapter
import lvcc.charge.cloud.order.viewmodel.ChargeMemberOrderViewModel
import lvcc.charge.order.databinding.ActivityChargeMemberOrderBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringUtils2
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 * 充电会员页面
 */
@Route(path = "/order/activity/charge_member")
class ChargeMemberOrderActivity :
    BaseMvvmActivity<ActivityChargeMemberOrderBinding, ChargeMemberOrderViewModel>(ActivityChargeMemberOrderBinding::inflate) {

    /**
     * One-based page counter; the observer replaces the list when it is 1 and appends otherwise.
     */
    private var page = 1
    /**
     * When non-empty, the next members result patches only this order's row, and the field is then
     * cleared.
     */
    private var refreshOrderNum: String = ""
    private val mAdapter: ChargeMemberOrderAdapter by lazy {
        ChargeMemberOrderAdapter().apply {
            // The order click goes to mViewModel.isApplyRefund, whose callback shows or hides the
            // loading dialog.
            onOrderClick = {
                mViewModel.isApplyRefund(it) { loading ->
                    if (loading) {
                        showLoading()
                    } else {
                        hidingDialog()
                    }
                }
            }
        }
    }

    override fun userEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.bg_color_f5f6f7)
            .init()

        mBinding.refreshLayout.let {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(true)
            it.setEnableOverScrollDrag(true)
            it.setOnRefreshListener { reLoadData() }
            it.setOnLoadMoreListener { loadMoreData() }
        }

        mBinding.rvOrderView.let {
            it.layoutManager = LinearLayoutManager(this)
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.itemAnimator = null
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }

        mBinding.tvGoBuy.setOnClick {
            WebServiceProvider.openWebPage(
                "${AppConfig.instance.baseUrl}/pages/coupon/chargingMembership/chargingMembershipLandingPage", "",
                this@ChargeMemberOrderActivity, null, true
            )
        }
        reLoadData()
    }

    override fun initData() {
        super.initData()
        mViewModel.members.observe(this, {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            // A pending single-order update takes priority over the page logic, so it never clears
            // or appends rows.
            if (StringUtils2.isNotEmpty(refreshOrderNum)) {
                refreshOrderItem(it)
            } else if (page == 1) {
                mAdapter.clear2()
                mAdapter.setData(it)
            } else mAdapter.addAll(it)



            if (mAdapter.data.isNotEmpty()) {
                mBinding.rvOrderView.show()
                mBinding.lineaEmptyView.hide()
            } else {
                mBinding.rvOrderView.hide()
                mBinding.lineaEmptyView.show()
            }
        })
    }

    private fun refreshOrderItem(data: List<ChargeMemberInfo>) {
        // If the fetched page lacks this order, no row changes, but refreshOrderNum is still
        // cleared.
        val orderDetail = data.find { it.orderNum == refreshOrderNum }
        val index = mAdapter.findPositionByOrderNum(refreshOrderNum)
        orderDetail?.also {
            mAdapter.setItem(index, it)
        }
        refreshOrderNum = ""
    }

    private fun loadMoreData() {
        val data = mAdapter.data
        // A page holds 10 items, so a count that is a multiple of 10 means more may exist. With 20
        // items, page 3 is requested. With 23 items, the list stops with no more data.
        if (data.size % 10 == 0) {
            page++
            mViewModel.fetchOrderInfo(page) {
                loadingView(it)
            }
        } else mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun loadingView(it: Boolean) {
        if (it) showLoading() else hidingDialog()
    }

    private fun reLoadData() {
        // Resetting to page 1 makes the observer replace the adapter's contents instead of
        // appending.
        page = 1
        mViewModel.fetchOrderInfo(page) {
            loadingView(it)
        }
    }

    /**
     * Runs on the main thread because it writes refreshOrderNum, which the observer reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackRefreshOrderStatus(refreshOrderNum: String) {
        if (StringUtils2.isNotEmpty(refreshOrderNum)) {
            this.refreshOrderNum = refreshOrderNum
            // This refetches the current page, not page 1, so the order is only found if it is on
            // that page.
            mViewModel.fetchOrderInfo(page) {
                loadingView(it)
            }
        }
    }
}
