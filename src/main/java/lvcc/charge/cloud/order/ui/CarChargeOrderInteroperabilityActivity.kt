/*
 * Shows a paged list of interoperability charge orders, filtered by status tabs and a time-range
 * popup, and lets the user open an order's web detail page or confirm stopping a charge.
 * Refreshing, changing tabs and confirming the filter all clear the adapter and ask the view model
 * to reload. Results come back through orderLiveData, whose observer either replaces or appends
 * rows, toggles the empty view and turns load-more off once everything is loaded. initView
 * computes the tab text sizes, wires the list and starts the first load through autoRefresh. View
 * model messages appear as toasts.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.CarChargeOrderInteroperabilityAdapter
import lvcc.charge.cloud.order.pop.ChargeOrderFilterInteroperabilityPopWindow
import lvcc.charge.cloud.order.viewmodel.ChargeOrderInteroperabilityViewModel
import lvcc.charge.order.databinding.ActivityChargeOrderInteroperabilityBinding
import unnamed.ColorUtils
import unnamed.DimenUtils
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

@Route(path = "/order/activity/interoperability_car")
class CarChargeOrderInteroperabilityActivity : BaseMvvmActivity<ActivityChargeOrderInteroperabilityBinding,
        ChargeOrderInteroperabilityViewModel>(ActivityChargeOrderInteroperabilityBinding::inflate) {
    /**
     * Tab label sizes in sp, set in initView; the checked tab gets sizeSelected and the others get
     * sizeUnSelected.
     */
    private var sizeSelected = 0f
    private var sizeUnSelected = 0f
    /**
     * Created on the first showPopup call and reused after that; each opening loads it with the
     * view model's current time range.
     */
    private var popWindow: ChargeOrderFilterInteroperabilityPopWindow? = null

    /**
     * 开始刷新
     */
    private fun beginRefresh() {
        // Clearing before the request keeps rows from the old filter off screen while the reload
        // runs.
        mChargeOrderAdapter.clear2()
        mViewModel.refresh(this::loading)
    }

    private val mChargeOrderAdapter by lazy {
        CarChargeOrderInteroperabilityAdapter().apply {
            // Tapping a row opens the web order detail page, using the order's startChargeSeq as
            // orderNum.
            setOnItemClickListener { _, position ->
                val info = getItem(position)
                var uri = "/subPackageEs/pages/Interconnect/ChargeOrderDetail?orderNum=${info?.startChargeSeq}" //订单
                WebServiceProvider.openWebPage("订单详情", uri)
            }

            // Second adapter callback, sent to the stop-charge confirmation for that row; a null
            // item is ignored.
            itemClickListener = { position ->
                val info = getItem(position)
                info?.let { showStopChargeTip(it) }
            }
        }
    }

    /**
     * 检查当前数据是否为空，来控制提示view显不显示
     */
    private fun checkDataEmpty() {
        // Called after each result is applied, so an empty first page or a null result shows the
        // placeholder instead of the list.
        if (mChargeOrderAdapter.data.size == 0) {
            mBinding.layoutEmpty.notResultView.show()
            mBinding.rvChargeList.hide()
        } else {
            mBinding.layoutEmpty.notResultView.hide()
            mBinding.rvChargeList.show()
        }
    }

    /**
     * 初始化 菜单 和点击
     */
    private fun initPageClassMenu() {
        // Each tab sets the view model's status filter, enlarges only its own label, then reloads.
        // For example, Charge Done sets orderStatus to 34, while All sets it to null.
        mBinding.rgOrderStatus.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                mBinding.rbOrderAll.id -> {    //全部
                    mBinding.rbOrderAll.textSize = sizeSelected
                    mBinding.rbOrderInCharge.textSize = sizeUnSelected
                    mBinding.rbOrderChargeDone.textSize = sizeUnSelected
                    mBinding.rbOrderUnPay.textSize = sizeUnSelected
                    mViewModel.orderStatus = null
                }
                mBinding.rbOrderInCharge.id -> { //充电中
                    mBinding.rbOrderAll.textSize = sizeUnSelected
                    mBinding.rbOrderInCharge.textSize = sizeSelected
                    mBinding.rbOrderChargeDone.textSize = sizeUnSelected
                    mBinding.rbOrderUnPay.textSize = sizeUnSelected
                    mViewModel.orderStatus = 2
                }
                mBinding.rbOrderChargeDone.id -> {   //充电完成
                    mBinding.rbOrderAll.textSize = sizeUnSelected
                    mBinding.rbOrderInCharge.textSize = sizeUnSelected
                    mBinding.rbOrderChargeDone.textSize = sizeSelected
                    mBinding.rbOrderUnPay.textSize = sizeUnSelected
                    mViewModel.orderStatus = 34
                }
                mBinding.rbOrderUnPay.id -> {    //未支付
                    mBinding.rbOrderAll.textSize = sizeUnSelected
                    mBinding.rbOrderInCharge.textSize = sizeUnSelected
                    mBinding.rbOrderChargeDone.textSize = sizeUnSelected
                    mBinding.rbOrderUnPay.textSize = sizeSelected
                    mViewModel.orderStatus = 0
                }
            }
            // The reload runs on every checked change, even one that matches no case, and
            // orderStatus then keeps its previous value.
            beginRefresh()
        }

        mBinding.tvOrderFilter.setOnClickListener {     //过滤弹框
            // The same button works as a toggle: it dismisses the popup if it is showing, and
            // otherwise builds or refreshes the popup and shows it.
            if (null != popWindow && popWindow!!.isShowing) {
                popWindow!!.dismiss() //关闭
            } else {
                showPopup()
            }
        }

        mBinding.tvInvoicing.setOnClick { WebServiceProvider.openWebPage("", "/subPackageB/pages/InterInvoice/index") }
    }

    /**
     * 初始化 页面刷新和点击
     */
    private fun initPageRefreshView() {
        val refresh = mBinding.refreshLayout
        refresh.setEnableRefresh(true)
        refresh.setEnableLoadMore(true)
        refresh.setEnableOverScrollDrag(true) // 打开越界拖动
        val header = refresh.refreshHeader
        header?.view?.setBackgroundColor(ColorUtils.getColor(R.color.bg_color_F5F7FA))
        refresh.setOnRefreshListener { beginRefresh() }
        // Load-more fetches the next page, which the observer appends because its isRefresh is
        // false.
        refresh.setOnLoadMoreListener { mViewModel.loadNextPage(this::loading) }
        // autoRefresh fires the refresh listener, which does the first load.
        refresh.autoRefresh()
    }

    private fun showPopup() {
        if (null == popWindow) {
            popWindow = ChargeOrderFilterInteroperabilityPopWindow(this)
        }
        if (null != popWindow) {
            val startTime = mViewModel.startTime
            val endTime = mViewModel.endTime
            popWindow!!.setTimes(startTime, endTime)
            // A fresh dismiss listener is attached on each opening, so the popup's picker is
            // hidden when the window closes.
            popWindow?.onDismissListener = PopupDismissListener(popWindow!!)

            // Confirming stores the range in the view model and reloads from the first page.
            popWindow?.setFilterListener { start, end ->
                mViewModel.setTimeRange(start, end)
                beginRefresh()
            }
            popWindow?.showWithReset(mBinding.vTitleBarLine)
        }
    }

    /**
     * 点击中止充电
     */
    fun showStopChargeTip(info: ChargeOrderThirdPlatformInfo?) {
        if (info != null) {
            var tipMsg = ""

            //状态
            when (info.status) {
                // Only status 2, the same value the In Charge tab filters on, can be stopped. Any
                // other status leaves tipMsg empty and shows a warning instead.
                2 ->
                    tipMsg = "确定要取消充电吗？"
            }

            if (tipMsg.isEmpty()) {
                TipsToast.showWarning("不支持得订单类型")
            } else {
                val dialog = CustomDialog.Builder(this)
                dialog.setTitle("温馨提示")
                dialog.setMessage(tipMsg)
                dialog.setCancelText("取消")
                dialog.setConfirmText("确认")
                dialog.setConfirmTextColor(ColorUtils.getColor(R.color.text_color_303133))

                dialog.show()
                dialog.setOnCancelListener {
                    it?.dismiss()
                }
                dialog.setOnConfirmListener {
                    it?.dismiss()
                    // The list is not reloaded here; any update has to come through the view
                    // model's LiveData.
                    mViewModel.stopCharge(orderNum = info.startChargeSeq)
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        mViewModel.orderLiveData.observe(this) {
            // Both indicators are ended on every emission, because the same LiveData answers both
            // refresh and load-more.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            it?.let {
                if (it.isRefresh) {
                    mChargeOrderAdapter.clear2()
                }
                mChargeOrderAdapter.addAll(it.list)

                //检查数据
                checkDataEmpty()

                // When isAllMore is true there are no further pages, so paging is off until a
                // later result turns it back on.
                mBinding.refreshLayout.setEnableLoadMore(!it.isAllMore)

                if (it.isRefresh) {
                    //展示列表弹入动画
                    mBinding.rvChargeList.scheduleLayoutAnimation()
                }
            } ?: run {
                //检查数据
                checkDataEmpty()
                // A null result shows the empty state if no rows remain, and stops further paging.
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }

        mViewModel.messageLiveData.observe(this) {
            TipsToast.showTips(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getDimension returns pixels, which are converted to sp because assigning textSize takes
        // sp.
        sizeSelected = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_18))
        sizeUnSelected = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))

        initPageRefreshView()
        initPageClassMenu()

        mBinding.rvChargeList.layoutManager = LinearLayoutManager(this@CarChargeOrderInteroperabilityActivity)
        mBinding.rvChargeList.adapter = mChargeOrderAdapter
    }

}
