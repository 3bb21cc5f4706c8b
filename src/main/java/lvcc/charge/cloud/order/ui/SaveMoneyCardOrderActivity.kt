/*
 * Shows the user's save money card orders in a paged list with pull-to-refresh and load-more.
 * initView sets up the list and refresh layout, wires the gestures to the view model's refresh and
 * loadNextPage, and starts the first refresh. Each cardOrderLiveData emission in the observer from
 * initData either replaces or extends the adapter's rows and switches between the list and the
 * empty view. Adapter row callbacks open the pay or refund detail screens, or check refund
 * eligibility before opening the refund request screen. An UpdateSaveMoneyOrderListEvent can also
 * trigger a reload.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.event.UpdateSaveMoneyOrderListEvent
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.SaveMoneyCardOrderAdapter
import lvcc.charge.cloud.order.viewmodel.SaveMoneyCardOrderViewModel
import lvcc.charge.order.databinding.ActivitySaveMoneyCardOrderBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ColorUtils
import unnamed.gone
import unnamed.show

@Route(path = "/order/activity/save_money_card_order_record")
class SaveMoneyCardOrderActivity: BaseMvvmActivity<ActivitySaveMoneyCardOrderBinding, SaveMoneyCardOrderViewModel>({ activityContext ->
    ActivitySaveMoneyCardOrderBinding.inflate(activityContext)
}) {

    override fun initData() {
        super.initData()
        // Both refresh and load-more indicators are stopped before anything else, so even a null
        // emission ends the spinner. When isRefresh is true the adapter is cleared first, so a
        // first-page result replaces the rows while later pages are appended; isAllMore turns off
        // further load-more.
        mViewModel.cardOrderLiveData.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            it?.apply {
                if (it.isRefresh) {
                    mOrderAdapter.clear2()
                }
                mOrderAdapter.addAll(it.list)
                mBinding.refreshLayout.setNoMoreData(it.isAllMore)
            }

            // Visibility depends on all rows the adapter holds, not on the latest page, so an
            // empty later page keeps the list shown, while a null emission with no rows shows the
            // empty view.
            if (mOrderAdapter.data.isEmpty()) {
                if (mBinding.notResultView.visibility != View.VISIBLE) {
                    mBinding.notResultView.show()
                }
                mBinding.rvOrderList.gone()
            } else {
                if (mBinding.rvOrderList.visibility != View.VISIBLE) {
                    mBinding.rvOrderList.show()
                }
                mBinding.notResultView.gone()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.bg_color_f5f6f7)
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoNavigationBarDarkModeEnable(true, 0.2f)
            init()
        }

        mBinding.apply {
            titleBar.setMiddleText(ColorUtils.getString(CommonR.string.main_me_save_money_card))
            mBinding.rvOrderList.apply {
                layoutManager = LinearLayoutManager(this@SaveMoneyCardOrderActivity)
                adapter = mOrderAdapter
            }

            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)

                setEnableOverScrollDrag(true)
                setOnRefreshListener {
                    mViewModel.refresh()
                }
                setOnLoadMoreListener {
                    mViewModel.loadNextPage()
                }
            }
        }

        // The first load starts only after the listeners above are attached.
        mViewModel.refresh()
    }

    // Runs on the main thread; null events and events with isRefresh false are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyRefresh(event: UpdateSaveMoneyOrderListEvent?) {
        if(null != event && event.isRefresh) {
            mViewModel.refresh()
        }
    }

    // Created lazily on first use in initView. Both detail routes pass the whole order and its
    // orderNo under the keys that the detail screens' @Autowired fields read.
    private val mOrderAdapter by lazy {
        SaveMoneyCardOrderAdapter().apply {
            lookDetailListener = {
                ARouter.getInstance().build("/order/activity/save_money_card_pay_detail")
                    .withSerializable("key_save_money_card_order_info", it)
                    .withString("key_save_money_card_order_num", it.orderNo)
                    .navigation()
            }

            refundDetailListener = {
                ARouter.getInstance().build("/order/activity/save_money_card_refund_detail")
                    .withSerializable("key_save_money_card_order_info", it)
                    .withString("key_save_money_card_order_num", it.orderNo)
                    .navigation()
            }

            // checkOrderRefund reports the result through the first lambda and loading state
            // through the trailing one. When the first lambda's flag is true, the refund request
            // screen opens with the order. Otherwise msg is toasted. The trailing lambda shows a
            // cancelable loading dialog on true and hides it on false.
            afterSaleListener = {
                mViewModel.checkOrderRefund(it.orderNo, { boolean, msg ->
                    if(boolean) {
                        ARouter.getInstance().build("/order/activity/save_money_card_refund_request")
                            .withSerializable("key_save_money_card_refund_order_info", it)
                            .navigation()
                    } else {
                        TipsToast.show(msg)
                    }
                }) {
                    if (it) {
                        showLoading("查询中...", true)
                    } else {
                        hidingDialog()
                    }
                }
            }
        }
    }

    // Returning true tells the base class that this screen uses EventBus, which onNotifyRefresh
    // depends on.
    override fun userEventBus(): Boolean {
        return true
    }
}
