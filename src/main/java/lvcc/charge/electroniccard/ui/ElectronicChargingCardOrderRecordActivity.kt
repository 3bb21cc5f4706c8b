/*
 * Shows a paged, searchable list of electronic charging card orders, filtered by entranceType, the
 * search type chosen in searchPopView, and queryValue. The view model loads pages, and the
 * orderListLiveData observer either replaces or appends rows. When an EventBus order event has set
 * currentOrderNum, the observer instead patches only the loaded rows whose status changed. Refund
 * results, search submits, pull-to-refresh and a refresh event all reload page one with the
 * current filters. ARouter.inject in initView must run before the first reload so entranceType
 * holds the intent value rather than 0.
 */
package lvcc.charge.electroniccard.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.model.event.UpdateElectronicCardOrderListPage
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.addColorLinearDecoration
import lvcc.charge.electroniccard.adapter.ElectronicChargingOrderRecordAdapter
import lvcc.charge.electroniccard.databinding.ActivityElectronicChargingCardOrderRecordBinding
import lvcc.charge.electroniccard.viewmodel.ElectronicChargingCardOrderRecordViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.KeyboardUtils
import unnamed.getColorValue
import unnamed.hide
import unnamed.show

@Route(path = "/electric_card/activity/order_record")
class ElectronicChargingCardOrderRecordActivity :
    BaseMvvmActivity<ActivityElectronicChargingCardOrderRecordBinding, ElectronicChargingCardOrderRecordViewModel>(
        ActivityElectronicChargingCardOrderRecordBinding::inflate
    ) {

    /**
     * Defaults to 0 until injection at initView overwrites it from the intent. It is passed to
     * every list request.
     */
    @Autowired(name = "entranceType")
    @JvmField
    var entranceType = 0

    /**
     * 当前需要刷新状态的订单的订单号
     */
    private var currentOrderNum: String? = null

    /**
     * 搜索查询条件
     */
    private var queryValue: String? = null

    /**
     * Built on first access, when initView assigns it to rvMenu. orderNumCallback asks the view
     * model to cancel a refund for the tapped order. The boolean callback shows the loading dialog
     * when true and hides it otherwise.
     */
    private val mOrderRecordAdapter: ElectronicChargingOrderRecordAdapter by lazy {
        ElectronicChargingOrderRecordAdapter().apply {
            setOnRecordMenuClickListener(RecordMenuClickHandler())
            orderNumCallback = { orderNum ->
                mViewModel.cancelRefund(this@ElectronicChargingCardOrderRecordActivity, orderNum) {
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
     * Shown when refundResult emits false, telling the user the order is still settling its
     * refund.
     */
    private fun chancelRefundHintDialog() {
        CustomDialogFactory.createCustomSingleDialog(
            this@ElectronicChargingCardOrderRecordActivity,
            "温馨提示",
            "当前订单结算退款中，请刷新后再试",
            "我知道了",
            false
        )
    }

    override fun initData() {
        super.initData()

        // Runs for every page result, including null ones. Both the refresh and the load-more
        // indicators are finished first, so neither spinner is left running whichever action
        // triggered the request.
        mViewModel.orderListLiveData.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (null != it) {
                // On a first-page result the rows are cleared, so the new page replaces the list
                // instead of being appended to it.
                if (it.isRefresh) {
                    mOrderRecordAdapter.clear2()
                }
                val items = it.list
                // 只更新已加载订单中状态发生变化的条目
                if (currentOrderNum != null && mOrderRecordAdapter.data.size > 0) {
                    mOrderRecordAdapter.data.forEachIndexed { index, item ->
                        items?.forEach { itInfo ->
                            if (item.orderNum == itInfo.orderNum) {
                                if (item.status != itInfo.status) {
                                    item.status = itInfo.status
                                    item.amount = itInfo.amount
                                    mOrderRecordAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                } else {
                    mOrderRecordAdapter.addAll(items)
                }
                // Cleared after any non-null result, so the next result goes back to
                // replace/append mode.
                currentOrderNum = null
                // When isAllLoad is true, further load-more is stopped.
                mBinding.refreshLayout.setNoMoreData(it.isAllLoad)
            }

            // Switches between the empty-state view and the list after every result, including a
            // null one. The visibility check skips re-showing a view that is already visible.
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

        // A true result reloads page one with the current filters, so the order's new state
        // appears. A false result shows the hint dialog instead.
        mViewModel.refundResult.observe(this) {
            if (it) {
                mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
            } else {
                chancelRefundHintDialog()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Must run before any use of entranceType below, or requests would go out with the default
        // 0.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.bg_color_f5f6f7)
            autoStatusBarDarkModeEnable(true, 0.2f)
            autoNavigationBarDarkModeEnable(true, 0.2f)
            init()
        }

        mBinding.titleBar.setMiddleText("电子充电卡订单")
        mBinding.rvMenu.apply {
            layoutManager = LinearLayoutManager(this@ElectronicChargingCardOrderRecordActivity)
            addColorLinearDecoration(
                R.color.bg_color_f5f6f7.getColorValue(),
                10f,
                false
            )
            adapter = mOrderRecordAdapter
        }
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableOverScrollDrag(true)
            setEnableAutoLoadMore(true)
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshListener {
                mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
            }
            setOnLoadMoreListener {
                mViewModel.loadNextPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
            }
        }

        // Submitting the search commits the query, reloads from page one and hides the keyboard.
        mBinding.searchPopView.setOnEditorListener { query ->
            queryValue = query
            mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
            KeyboardUtils.hideKeyboard(this, mBinding.searchPopView)
        }

        // Text changes only update queryValue without reloading, so the next refresh or load-more
        // uses the typed text.
        mBinding.searchPopView.setOnUpdatePrintChargeListener {
            queryValue = it
        }

        // Makes the initial load when the screen opens.
        mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyRefresh(event: UpdateElectronicCardOrderListPage?) {
        // Null events and events whose isRefresh is false are ignored.
        if (event != null && event.isRefresh) {
            mViewModel.reloadFirstPage(entranceType, mBinding.searchPopView.getSelectSearchType(), queryValue)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyRefreshItem(order: MyElectronicOrderDetailInfo?) {
        if (order == null) return
        currentOrderNum = order.orderNum
        val previous = mOrderRecordAdapter.data.size
        // Requests at least 20 rows, or as many as are already loaded, so one response covers
        // every visible order for patching. For example, 7 loaded rows request 20, and 35 loaded
        // rows request 35.
        val newCount = if (previous < 20) 20 else previous
        mViewModel.fetchChargingOrders(newCount, entranceType, false, mBinding.searchPopView.getSelectSearchType(), queryValue)
    }

    override fun userEventBus(): Boolean {
        return true
    }
}
