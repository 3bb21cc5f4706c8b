/*
 * Shows a paged list of fleet charging orders that can be narrowed by status tab, filter popup and
 * date range, with a banner-ad header above the rows. From each row the user can stop charging,
 * cancel a reservation, check occupancy, open detail or report pages, and export orders. The route
 * ids type, userId and bigCustomerId are read by every load and export call, so they stay null
 * until ARouter.inject in initView has run. The view model's LiveData drives the screen. Switch,
 * tab, filter and cancellation events call beginRefresh, which clears the adapter and reloads page
 * one, while load-more appends further pages.
 */
package lvcc.charge.cloud.order.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Date
import kotlin.jvm.JvmField
import lvcc.charge.cloud.chargepile.dialog.ExportChargingOrdersPopWindow
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CarCharging
import lvcc.charge.cloud.common.model.ChargeStatusEnum
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.CarChargeOrderAdapter
import lvcc.charge.cloud.order.pop.CarFleetChargeOrderFilterPopWindow
import lvcc.charge.cloud.order.pop.OrderTimeoutOccupyDialog
import lvcc.charge.cloud.order.viewmodel.CarFleetChargeOrderRecordViewModel
import lvcc.charge.order.databinding.ActivityCarFleetChargeOrderRecordBinding
import lvcc.charge.order.databinding.HearderChargeOrderBannerBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.formatMillis
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.hide
import unnamed.DimenUtils
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 订单记录
 */
@RequiresApi(Build.VERSION_CODES.O)
@Route(path = "/order/activity/car_fleet_charge_order_record")
class CarFleetChargeOrderRecordActivity :
    BaseMvvmActivity<ActivityCarFleetChargeOrderRecordBinding, CarFleetChargeOrderRecordViewModel>(
        ActivityCarFleetChargeOrderRecordBinding::inflate
    ) {

    /**
     * Route extra "type", passed unchanged to first-page loads, next-page loads and export.
     */
    @JvmField
    @Autowired(name = "type")
    var type: String? = null

    @JvmField
    @Autowired(name = "userId")
    var userId: String? = null

    /**
     * Filled from the route extra named "data", not from one named after this field.
     */
    @JvmField
    @Autowired(name = "data")
    var bigCustomerId: String? = null

    /**
     * Created in initView, so ad results that arrive while it is still null are stored in the
     * adapter but never shown as banner, popup or float ads.
     */
    private var advCustomView: AdvCustomView? = null
    /**
     * Holds the last occupancy dialog so that a newer one can dismiss it before showing.
     */
    private var orderTimeoutOccupyDialog: OrderTimeoutOccupyDialog.Builder? = null

    /**
     * Inflated once, on first use; its root becomes the adapter's head view and its adContainer
     * holds the banner ad.
     */
    private val mHeaderView by lazy {
        HearderChargeOrderBannerBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Created on first access, with every row callback bound to this activity's view model and web
     * pages.
     */
    private val mChargeOrderAdapter by lazy {
        CarChargeOrderAdapter().apply {
            // The detail page depends on deviceFamily: non-null opens the fleet balance page with
            // orderNum also in the query, null opens the charge detail page, and both pages get
            // orderNum as JSON.
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                val orderNum = item?.orderNum
                val params = hashMapOf<String, String>().apply {
                    // A null orderNum becomes the literal text "null" through the string template.
                    put("orderNum", "$orderNum")
                }
                if (item?.deviceFamily != null) {
                    WebServiceProvider.openWebWithData(
                        "订单详情",
                        "/subPackageEs/pages/FleetBalance/OrderDetail?orderNum=${orderNum}",
                        params.toJson()
                    )
                } else {
                    WebServiceProvider.openWebWithData(
                        "订单详情",
                        "/subPackageD/pages/OrderRecords/ChargeDetail",
                        params.toJson()
                    )
                }

            }
            // Stop button handler; a position with no item is ignored.
            onStopClickListener = { position ->
                val item = getItem(position)
                item?.let {
                    showStopChargeTip(it)
                }
            }
            // The occupancy query runs with a loading indicator, and its answer comes back through
            // the occupyInfo observer.
            onOccupyClickListener = { occupyInfo ->
                mViewModel.getUserOccupy(occupyInfo, ::loading)
            }
            // Logs the tracking event before opening the protection report for that row's order.
            onReportClickListener = { position ->
                val item = getItem(position)
                item?.let {
                    BurialPointProvider.onPageCollectionEvent(CarCharging.KEY_140C0000.key)
                    WebServiceProvider.openWebWithData(
                        "",
                        "/subPackageE/pages/OrderRecords/ProtectionReport?orderNum=${it.orderNum}"
                    )
                }
            }
            // Ad rows copy the advertisement's fields into a CustomAdJumpInfoBean and let
            // openAdJump decide where to go.
            onAdClickListener = { position ->
                val advertisement = getAdvertisementInfo(position)
                advertisement?.let {
                    val customAdJumpInfoBean = CustomAdJumpInfoBean(
                        id = it.id,
                        signType = it.signType,
                        jumpType = it.jumpType,
                        advertisementUrl = it.advertisementUrl,
                        advertisementName = it.advertisementName,
                        jumpFunc = it.jumpFunc,
                        advertisementImg = it.advertisementImg,
                        popupImag = it.popupImag,
                        popupCloseBtnLocation = it.popupCloseBtnLocation
                    )
                    WebServiceProvider.openAdJump(customAdJumpInfoBean, this@CarFleetChargeOrderRecordActivity)
                }
            }
        }
    }

    private var popWindow: CarFleetChargeOrderFilterPopWindow? = null
    private var exportChargingOrderDialog: ExportChargingOrdersPopWindow? = null

    /**
     * Starts the switch and ad loads, then registers observers. Each switch observer reloads from
     * page one, so a change to either one restarts paging.
     */
    override fun initData() {
        super.initData()
        loadInsuranceOrderReportConfig()
        mViewModel.getAdDataInfo(this, AdvPageTypeId.ADV_TYPE_ID_40.pageTypeId)
        mViewModel.safeReportEnabled.observe(this) {
            mChargeOrderAdapter.enabled = it
            beginRefresh()
        }
        mViewModel.reportSwitchValue.observe(this) {
            // A null switch value is treated as "0".
            mChargeOrderAdapter.setMarketingMode(it ?: "0")
            beginRefresh()
        }
        mViewModel.orderList.observe(this) {
            // Both spinners are stopped first, so neither stays running whatever the result.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // A refresh result replaces the list and any other page is appended. Load-more stays
            // on until isAllMore. A null result keeps the current rows and turns load-more off.
            if (it != null) {
                if (it.isRefresh) {
                    mChargeOrderAdapter.clear2()
                }
                mChargeOrderAdapter.addAll(it.list)
                checkDataEmpty()
                mBinding.refreshLayout.setEnableLoadMore(!it.isAllMore)
                if (it.isRefresh) {
                    // The layout animation plays only on refresh, so appended pages do not replay
                    // it.
                    mBinding.rvChargeList.scheduleLayoutAnimation()
                }
            } else {
                checkDataEmpty()
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
        mViewModel.toastMessage.observe(this) {
            TipsToast.showTips(it)
        }
        mViewModel.adInfo.observe(this) {
            // Hands the ad info to the ad view when it exists. The adapter gets the view model's
            // advertisement list either way, so in-list ads can still appear.
            advCustomView?.setAdInfo(it)
            if (advCustomView != null) {
                advCustomView?.showBannerAd(mutableListOf<ViewGroup>(mHeaderView.adContainer))
                advCustomView!!.showPopupAd()
                advCustomView!!.showFloatAd(mBinding.floatingMagnetView)
            }

            mChargeOrderAdapter.setAdInfoList(mViewModel.advertisementList)
        }
        mViewModel.reservationCancelled.observe(this) {
            if (it) {
                beginRefresh()
            }
        }
        // Status 0 means occupancy has ended, so the row is marked as not occupied. Any other
        // status opens the timeout dialog. A null position falls back to row 0, and any exception,
        // such as an index outside data, is only printed.
        mViewModel.occupyInfo.observe(this) {
            if (it != null) {
                try {
                    when (it.status) {
                        0 -> {
                            TipsToast.showTips("占用已结束")
                            mChargeOrderAdapter.data[it.position ?: 0].isOccupyOrder = false
                            mChargeOrderAdapter.notifyDataSetChanged()
                        }

                        else -> {
                            showTimeoutOccupyDialog(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Injects the route ids first. It then wires export, load-more-only paging with
     * pull-to-refresh off, the list, status tabs, filter and invoicing, creates the ad view and
     * finally starts operateAllSwitch.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding.run {
            titleBar.getRightTextView().setDebouncedClick {
                showEditExportOrderDialog()
            }
            refreshLayout.run {
                setEnableRefresh(false)
                setEnableLoadMore(true)
                setEnableOverScrollDrag(true)
                refreshHeader?.view?.setBackgroundColor(getColorValue(R.color.bg_color_F5F7FA))
                setOnLoadMoreListener {
                    // Next page uses the same route ids as the first-page load.
                    mViewModel.loadNextPage(
                        ::loading,
                        type,
                        userId, bigCustomerId
                    )
                }
            }
            rvChargeList.run {
                layoutManager = LinearLayoutManager(this@CarFleetChargeOrderRecordActivity)
                adapter = mChargeOrderAdapter
            }

            val mHeadView = mHeaderView.root
            // The banner header is added as a head view before any order rows arrive.
            mChargeOrderAdapter.addHeadView(mHeadView)
            mChargeOrderAdapter.stopButtonMode = 1
            // Each tab indexes this array by a constant's type and sends that entry's type as a
            // string.
            val values = ChargeStatusEnum.values()
            // 切换状态标签：重置筛选状态，放大选中项字号后重新加载
            rgOrderStatus.setOnCheckedChangeListener { group, _ ->
                mViewModel.selectedIds.clear()
                // Clears rows at once, so old results from the previous tab are not shown while
                // the new tab loads.
                mChargeOrderAdapter.clear2()
                when (group.checkedRadioButtonId) {
                    rbOrderAll.id -> {
                        mViewModel.selectedIds.clear()
                        rbOrderAll.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_18))
                        rbOrderInCharge.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderChargeDone.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderUnPay.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                    }

                    rbOrderInCharge.id -> {
                        mViewModel.selectedIds.add("${values[ChargeStatusEnum.CHARGING.type].type}")
                        rbOrderAll.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderInCharge.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_18))
                        rbOrderChargeDone.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderUnPay.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                    }

                    rbOrderChargeDone.id -> {
                        // The done tab filters on three statuses at once: charge end, error end
                        // and overlay end.
                        mViewModel.selectedIds.add("${values[ChargeStatusEnum.CHARGE_END.type].type}")
                        mViewModel.selectedIds.add("${values[ChargeStatusEnum.ERROR_END.type].type}")
                        mViewModel.selectedIds.add("${values[ChargeStatusEnum.OVERLAY_END.type].type}")
                        rbOrderAll.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderInCharge.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderChargeDone.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_18))
                        rbOrderUnPay.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                    }

                    rbOrderUnPay.id -> {
                        mViewModel.selectedIds.add("${values[ChargeStatusEnum.NO_PAY.type].type}")
                        rbOrderAll.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderInCharge.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderChargeDone.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_14))
                        rbOrderUnPay.textSize = DimenUtils.pxToSp(resources.getDimension(R.dimen.sp_18))
                    }
                }
                // Reloads page one using the selectedIds that were just rebuilt.
                beginRefresh()
            }
            tvOrderFilter.setOnClickListener {
                // Tapping filter toggles the popup: it closes if it is open and otherwise opens.
                if (popWindow?.isShowing() == true) {
                    popWindow?.dismiss()
                } else {
                    showPopup()
                }
            }
            tvInvoicing.setDebouncedClick {
                WebServiceProvider.openWebWithData(
                    "",
                    "/subPackageB/pages/invoiceTitle/InvoiceDetails"
                )
            }
        }

        advCustomView = AdvCustomView(this)

        mViewModel.operateAllSwitch()
    }

    /**
     * Starts the load behind the safeReportEnabled and reportSwitchValue observers.
     */
    private fun loadInsuranceOrderReportConfig() {
        mViewModel.loadCarChargeAllSwitch()
    }

    /**
     * Clearing before the request keeps stale rows off screen until page one arrives.
     */
    private fun beginRefresh() {
        mChargeOrderAdapter.clear2()
        mViewModel.reloadFirstPage(::loading, type, userId, bigCustomerId)
    }

    /**
     * Toggles between the empty view and the list based only on the adapter's data size.
     */
    private fun checkDataEmpty() {
        if (mChargeOrderAdapter.data.size == 0) {
            mBinding.layoutEmpty.notResultView.show()
            mBinding.rvChargeList.hide()
        } else {
            mBinding.layoutEmpty.notResultView.hide()
            mBinding.rvChargeList.show()
        }
    }

    /**
     * The export popup and its two callbacks are built once and reused. Each open resets the range
     * to its default and shows the popup only if it is not already showing.
     */
    private fun showEditExportOrderDialog() {
        if (exportChargingOrderDialog == null) {
            exportChargingOrderDialog = ExportChargingOrdersPopWindow(this)
            exportChargingOrderDialog?.lookRecordCallback = {
                ChargeOrderServiceProvider.refreshOrders()
            }
            exportChargingOrderDialog?.rangeCallback = { startDate, endDate ->
                doChargeOrderExport(startDate, endDate)
            }
        }
        exportChargingOrderDialog?.initDefaultRange()
        if (exportChargingOrderDialog?.isShowing() == false) {
            exportChargingOrderDialog?.showPopupWindow()
        }
    }

    /**
     * The range is sent only when both dates exist, formatted as "yyyy-MM-dd~yyyy-MM-dd".
     * Otherwise timeRange stays null.
     */
    private fun doChargeOrderExport(startDate: Date?, endDate: Date?) {
        var timeRange: String? = null
        if (startDate != null && endDate != null) {
            val startText = formatMillis(startDate.time, "yyyy-MM-dd")
            val endText = formatMillis(endDate.time, "yyyy-MM-dd")
            timeRange = "${startText}~${endText}"
        }
        // The callback's true shows the loading dialog and false hides it.
        mViewModel.confirmExportChargeOrderRecord(type, userId, bigCustomerId, timeRange) {
            if (it) {
                showLoading(false)
            } else {
                hidingDialog()
            }
        }
    }

    /**
     * The popup is created once. Each open reapplies the view model's current selections and time
     * range, which an empty list replaces when they are null, and resets both listeners.
     */
    private fun showPopup() {
        if (popWindow == null) {
            popWindow = CarFleetChargeOrderFilterPopWindow(this)
        }
        popWindow?.let { window ->
            window.applyFilter(mViewModel.filterSelects ?: mutableListOf(), mViewModel.startTime, mViewModel.endTime)

            // Closing the popup also closes any date picker it opened.
            window.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    window.dismissPicker()
                }

            })

            // Applying the filter stores the selections and time range in the view model, then
            // reloads page one with them.
            window.setFilterCallback { list, startTime, endTime ->
                mViewModel.setFilterSelects(list)
                mViewModel.setTimeRange(startTime, endTime)
                beginRefresh()
            }

            // The popup is anchored under the title bar line.
            window.showPopupWindow(mBinding.vTitleBarLine)
        }
    }

    /**
     * Status 2 asks to cancel charging and status 6 asks to cancel a reservation. Any other status
     * shows a warning toast and opens no dialog.
     */
    fun showStopChargeTip(orderInfo: ChargingDataInfo?) {
        if (orderInfo == null) return
        val message = when (orderInfo.status) {
            2 -> {
                "确定要取消充电吗？"
            }

            6 -> {
                "确定要取消预约吗？"
            }

            else -> {
                ""
            }
        }
        if (message.isEmpty()) {
            TipsToast.showWarning("不支持得订单类型")
            return
        }

        CustomDialog.Builder(this).apply {
            setTitle("温馨提示")
            setMessage(message)
            setCancelText("取消")
            setConfirmText("确认")
            setConfirmTextColor(getColorValue(R.color.text_color_303133))
            show()
            setOnNegativeClick {
                it?.dismiss()
            }
            setOnPositiveClick {
                it?.dismiss()
                // The confirm button checks the status again to pick stopCharge or
                // cancelReservationCharging.
                if (orderInfo.status == 2) {
                    mViewModel.stopCharge(orderNum = orderInfo.orderNum)
                } else if (orderInfo.status == 6) {
                    mViewModel.cancelReservationCharging(orderInfo.orderNum)
                }
            }
        }

    }

    /**
     * Dismisses any earlier occupancy dialog so that only the newest one stays on screen.
     */
    private fun showTimeoutOccupyDialog(bean: TimeoutOccupyInfo) {
        orderTimeoutOccupyDialog?.dismissDialog()
        orderTimeoutOccupyDialog = OrderTimeoutOccupyDialog.Builder(this, bean)
        orderTimeoutOccupyDialog?.show()
    }

}
