/*
 * Shows a paged, searchable list of electronic charging card orders for car charging piles,
 * filtered by the injected entranceType. initView wires the list, the pull-to-refresh/load-more
 * layout and the search view, and each path asks the view model for a page using the current
 * search type and queryValue. initData observes the resulting pages and either appends or
 * clears-then-appends them, or, when currentOrderNum is set, patches the rows already shown.
 * EventBus events trigger a full reload or that single-order patch, and a refund-cancel result
 * either reloads the list or shows a hint dialog.
 */
package lvcc.charge.electroniccard.ui.car

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.model.event.UpdateElectronicCardOrderListPage
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.setRoundedDivider
import lvcc.charge.electroniccard.adapter.ElectronicChargingOrderRecordAdapter
import lvcc.charge.electroniccard.databinding.ActivityElectronicChargingCardOrderRecordBinding
import lvcc.charge.electroniccard.viewmodel.ElectronicChargingCardOrderRecordViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.hide
import unnamed.show

/**
 * 汽车桩电子卡订单记录
 */
@Route(path = "/electric_card/activity/car_pile_order_record")
class CarPileElectronicCardOrderRecordActivity : BaseMvvmActivity<ActivityElectronicChargingCardOrderRecordBinding, ElectronicChargingCardOrderRecordViewModel>(
    ActivityElectronicChargingCardOrderRecordBinding::inflate) {

    @JvmField
    @Autowired(name = "entranceType")
    var entranceType = 0

    private val mOrderRecordAdapter by lazy {
        ElectronicChargingOrderRecordAdapter().apply {
            setOnRecordMenuClickListener(CarPileOrderRecordMenuListener())
            // The adapter passes an order number here to cancel its refund. The boolean callback
            // toggles the loading dialog on and off around that request.
            orderNumCallback = {
                mViewModel.cancelRefund(this@CarPileElectronicCardOrderRecordActivity, it) {
                    if (it) {
                        showLoading()
                    } else {
                        hidingDialog()
                    }
                }
            }
        }
    }

    /**
     * The last search text. setOnUpdatePrintChargeListener stores it without reloading, so the new
     * text only takes effect on the next refresh, load-more or editor action.
     */
    private var queryValue: String? = null
    /**
     * When non-null, the next list emission is treated as a single-order refresh instead of a page
     * append. The observer clears it after that one emission.
     */
    private var currentOrderNum: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setMiddleText("电子充电卡订单")
        mBinding.rvMenu.run {
            layoutManager = LinearLayoutManager(this@CarPileElectronicCardOrderRecordActivity)
            setRoundedDivider(getColorValue(R.color.bg_color_f5f6f7), 10f, false)
            adapter = mOrderRecordAdapter
        }

        mBinding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableOverScrollDrag(true)
            setEnableAutoLoadMore(true)
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshListener { mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue) }
            setOnLoadMoreListener { mViewModel.loadNextPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue) }
        }

        mBinding.searchPopView.run {
            setOnEditorListener {
                queryValue = it
                mViewModel.reloadFirstPage(entranceType, getSelectSearchType(), queryValue)
            }
            setOnUpdatePrintChargeListener {
                queryValue = it
            }
        }

        mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
    }

    private fun chancelRefundHintDialog() {
        CustomDialogFactory.createCustomSingleDialog(this, "温馨提示", "当前订单结算退款中，请刷新后再试",
            "我知道了", false
        )
    }

    override fun userEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyRefresh(info: UpdateElectronicCardOrderListPage?) {
        // A null event, or one with isRefresh false, is ignored.
        if (info != null && info.isRefresh) {
            mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyRefreshItem(info: MyElectronicOrderDetailInfo?) {
        if (info != null) {
            currentOrderNum = info.orderNum
            val currentSize = mOrderRecordAdapter.data.size
            // The refetch must cover every row already shown so the edited order is in the result.
            // For example, 7 rows gives a page size of 20 and 35 rows gives 35.
            val pageSize = if (currentSize < 20) 20 else currentSize
            mViewModel.fetchChargingOrders(pageSize, entranceType, false, mBinding.searchPopView.getSelectSearchType(), queryValue)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.orderListLiveData.observe(this) {
            mBinding.refreshLayout.run {
                // Both spinners are stopped on every emission, null included, so a failed load
                // never leaves them running.
                finishRefresh()
                finishLoadMore()
            }
            if (it != null) {
                // A refresh empties the adapter first. In the single-order path that leaves size
                // 0, so the rows are re-added through addAll instead of being patched.
                if (it.isRefresh) {
                    mOrderRecordAdapter.clear2()
                }
                val list = it.list
                // Each shown row is matched to the fetched list by orderNum, an n×m scan. Only
                // rows whose status changed get their status and amount copied and are redrawn, so
                // an amount change with an unchanged status is not applied.
                if (currentOrderNum != null) {
                    // Refreshing a single order: only update status and amount of the rows already shown
                    if (mOrderRecordAdapter.data.size > 0) {
                        mOrderRecordAdapter.data.forEachIndexed { index, data ->
                            if (list != null) {
                                list.forEach { p ->
                                    if (data.orderNum == p.orderNum) {
                                        if (data.status != p.status) {
                                            data.status = p.status
                                            data.amount = p.amount
                                            mOrderRecordAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        mOrderRecordAdapter.addAll(list)
                    }
                    currentOrderNum = null
                } else {
                    mOrderRecordAdapter.addAll(list)
                }
                // isAllLoad stops further load-more, and the footer still shows because
                // footer-follow was enabled in initView.
                mBinding.refreshLayout.setNoMoreData(it.isAllLoad)
            }
            // The empty view and the list are toggled after every emission, including a null one,
            // based on what the adapter holds.
            if (mOrderRecordAdapter.data.size == 0) {
                if (mBinding.notResultView.visibility != View.VISIBLE) {
                    mBinding.notResultView.show()
                }
                mBinding.rvMenu.hide()
            } else {
                if (mBinding.rvMenu.visibility != View.VISIBLE) {
                    mBinding.rvMenu.show()
                }
                mBinding.notResultView.hide()
            }
        }
        // true reloads the first page to show the new state. false shows the dialog telling the
        // user the order is still being settled and refunded.
        mViewModel.refundResult.observe(this) { res ->
            if (res) {
                mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
            } else {
                chancelRefundHintDialog()
            }
        }
    }
}
