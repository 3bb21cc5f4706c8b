/*
 * Shows a paged list of car charging orders with status tabs, a filter popup, ads and per-order
 * actions. Tab changes, filter confirmation, switch values and a cancelled reservation all go
 * through beginRefresh, which empties the adapter and asks the view model for the first page.
 * Pages come back through chargeOrderLiveData, whose observer fills the adapter, toggles the empty
 * view and enables or disables load-more. Row callbacks open web pages, call the view model or
 * open dialogs. View model replies come back through LiveData observers that show toasts or
 * dialogs.
 */
package lvcc.charge.cloud.order.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CarCharging
import lvcc.charge.cloud.common.model.ChargeStatusEnum
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.CarChargeOrderAdapter
import lvcc.charge.cloud.order.pop.ChargeOrderFilterPopWindow
import lvcc.charge.cloud.order.pop.OrderChargeGunNoReturnDialog
import lvcc.charge.cloud.order.pop.OrderTimeoutOccupyDialog
import lvcc.charge.cloud.order.viewmodel.ChargeOrderRecordViewModel
import lvcc.charge.order.databinding.ActivityChargeOrderRecordBinding
import lvcc.charge.order.databinding.HearderChargeOrderBannerBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.getColorValue
import unnamed.hide
import unnamed.DimenUtils
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 汽车已充电的订单记录界面
 */
@RequiresApi(Build.VERSION_CODES.O)
@Route(path = "/order/activity/car_record")
class CarChargeOrderRecordActivity : BaseMvvmActivity<ActivityChargeOrderRecordBinding, ChargeOrderRecordViewModel>(ActivityChargeOrderRecordBinding::inflate) {
    /** 筛选弹窗 */
    private var popWindow: ChargeOrderFilterPopWindow? = null

    /**
     * Inflated once without a parent. initView adds it to the adapter as a head view, and the ad
     * observer puts banner ads into its adContainer.
     */
    private val mHeaderView by lazy { HearderChargeOrderBannerBinding.inflate(LayoutInflater.from(this)) }

    /**
     * Built lazily on first use. The row callbacks look the row up again with getItem(position),
     * so they act on whatever the adapter holds at click time.
     */
    private val mChargeOrderAdapter by lazy {
        CarChargeOrderAdapter().apply {
            setOnItemClickListener { _, position ->
                val orderNum = getItem(position)?.orderNum
                val map = hashMapOf("orderNum" to orderNum.toString())
                // A null deviceFamily opens the older detail page, which gets orderNum only in the
                // JSON map. Otherwise the newer page gets it both as a path query parameter and in
                // the JSON.
                if (getItem(position)?.deviceFamily == null) {// 无设备类型时打开旧版详情页
                    WebServiceProvider.instance.openWebWithData("订单详情", "/subPackageD/pages/OrderRecords/ChargeDetail", map.toJson())
                } else {
                    WebServiceProvider.instance.openWebWithData("订单详情", "/subPackageE/pages/OrderRecords/ChargeDetailOfNewEnergyCar?orderNum=$orderNum", map.toJson())
                }
            }

            // Passes the row to showStopChargeTip, which picks stop or cancel from the row's
            // status and rejects other statuses.
            onStopClickListener = { position ->
                getItem(position)?.apply {
                    showStopChargeTip(this)
                }
            }

            // This callback gets the row model rather than a position. The view model's answer
            // arrives through timeoutOccupyLiveData.
            onOccupyClickListener = { model ->
                mViewModel.getUserOccupy(model, ::loading)
            }

            // A missing orderNum is sent as an empty string. The query result arrives through
            // overTimeReturnLiveData.
            onGunBackClickListener = { position ->
                val orderNum = getItem(position)?.orderNum ?: ""
                // 查询超时未还枪信息
                mViewModel.queryTimeOutNoReturnOrder(orderNum, ::loading)
            }

            // The event is recorded before the report page opens, and only when the row exists.
            onReportClickListener = { position ->
                getItem(position)?.apply {
                    // 上报按钮埋点
                    BurialPointProvider.onPageCollectionEvent(CarCharging.KEY_140C0000.key)
                    WebServiceProvider.instance.openWebWithData("", "/subPackageE/pages/OrderRecords/ProtectionReport?orderNum=$orderNum")
                }
            }
            // 充电列表广告跳转
            onAdClickListener = { postion ->
                getAdvertisementInfo(postion)?.run {
                    // Arguments are positional and must follow the constructor's order. The
                    // seventh is passed as null.
                    val jumpBean = CustomAdJumpInfoBean(
                        id, signType, jumpFunc, advertisementUrl, advertisementName,
                        advertisementImg, null, jumpType, popupImag, popupCloseBtnLocation
                    )
                    WebServiceProvider.instance.openAdJump(jumpBean, this@CarChargeOrderRecordActivity)
                }
            }
        }
    }

    /**
     * Stays null until initView creates it, so the ad observer's safe calls skip the ad views
     * until then.
     */
    private var advCustomView: AdvCustomView? = null

    /**
     * 开始刷新
     */
    private fun beginRefresh() {
        // The list is emptied right away, so old rows disappear while the first page loads.
        mChargeOrderAdapter.clear2()
        mViewModel.refreshChargeOrderList(::loading)
    }

    /**
     * 检查列表数据是否为空
     */
    private fun checkDataEmpty() {
        // Hiding the RecyclerView also hides the header row added to its adapter, including the
        // banner ad container.
        if (mChargeOrderAdapter.data.count() == 0) {
            mBinding.layoutEmpty.notResultView.show()
            mBinding.rvChargeList.hide()
        } else {
            mBinding.layoutEmpty.notResultView.hide()
            mBinding.rvChargeList.show()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        super.initData()
        //汽车保险相关
        loadInsuranceOrderReportConfig()
        // Requests ad data for this page's ad type. The reply is handled by the adInfoLiveData
        // observer.
        mViewModel.getAdDataInfo(this, AdvPageTypeId.ADV_TYPE_ID_40.pageTypeId)
        // Every value emitted here starts a full refresh, as does every value from
        // switchValueLiveData. When both emit, the list reloads more than once.
        mViewModel.safeReportEnabled.observe(this) { isFlag ->
            mChargeOrderAdapter.enabled = isFlag
            beginRefresh()
        }
        // 充电列表开关
        mViewModel.switchValueLiveData.observe(this) { switchBean ->
            mChargeOrderAdapter.setMarketingMode(switchBean ?: "0")
            beginRefresh()
        }

        // 充电记录列表数据回调
        mViewModel.chargeOrderLiveData.observe(this) { result ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (result != null) {
                if (result.isRefresh) {
                    // A refresh page replaces the rows. A later page is appended after the
                    // existing rows.
                    mChargeOrderAdapter.clear2()
                }
                mChargeOrderAdapter.addAll(result.list)
                checkDataEmpty()
                // Load-more stays enabled until a result reports isAllMore. A null result disables
                // it.
                mBinding.refreshLayout.setEnableLoadMore(!result.isAllMore)
                if (result.isRefresh) {
                    // 加载动画
                    mBinding.rvChargeList.scheduleLayoutAnimation()
                }
            } else {
                checkDataEmpty()
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }

        mViewModel.toastMessage.observe(this) {
            TipsToast.show(it)
        }

        // Each ad result goes three ways: banners into the header container, a popup ad, and a
        // floating ad on floatingMagnetView. The view model's advertisementList then goes to the
        // adapter, whose ad rows are handled by onAdClickListener.
        mViewModel.adInfoLiveData.observe(this) { adInfo ->
            advCustomView?.setAdInfo(adInfo)

            // 选择悬浮顶部layout(这个)或列表layout(mHeaderView.adContainer)
            advCustomView?.apply {
                showBannerAd(
                    mutableListOf<ViewGroup>(
                        mHeaderView.adContainer
                    )
                )
                showPopupAd()
                showFloatAd(mBinding.floatingMagnetView)
            }
            mChargeOrderAdapter.setAdInfoList(mViewModel.advertisementList)
        }

        // Only a true value reloads the list. A false value is ignored.
        mViewModel.cancelReservationState.observe(this) {
            if (it) {
                beginRefresh()
            }
        }

        mViewModel.timeoutOccupyLiveData.observe(this) { model ->
            if (model != null) {
                try {
                    // Status 0 means the occupancy has ended. The toast shows, isOccupyOrder is
                    // cleared on the row at model.position (0 when null), and the whole list is
                    // redrawn. Any other status opens the occupy dialog. An index outside the list
                    // throws, which the catch prints and then ignores.
                    if (model.status == 0) {
                        TipsToast.show("占用已结束")
                        mChargeOrderAdapter.data[model.position ?: 0].isOccupyOrder = false
                        mChargeOrderAdapter.notifyDataSetChanged()
                    } else {
                        showTimeoutOccupyDialog(model)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Null results are ignored. A null time or price is shown as an empty string.
        mViewModel.overTimeReturnLiveData.observe(this) { result ->
            result?.let { showChargeGunNoReturnDialog(it.returnTime, it.returnPrice) }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pull-to-refresh is turned off. Reloads come only from beginRefresh, and paging only from
        // the load-more listener below.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableOverScrollDrag(true)

        mBinding.refreshLayout.getRefreshHeader()?.view?.setBackgroundColor(getColorValue(R.color.bg_color_F5F7FA))
        // 底部触底加载监听
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.loadNextPage(::loading)
        }

        mBinding.rvChargeList.apply {
            layoutManager = LinearLayoutManager(this@CarChargeOrderRecordActivity)
            adapter = mChargeOrderAdapter
            // Added after the adapter is attached, so it sits above the order rows.
            mChargeOrderAdapter.addHeadView(mHeaderView.root)
        }

        // Each tab indexes this array with a constant's own type field and sends that element's
        // type, as a string, in resourceCodes.
        val orderStatusArray = ChargeStatusEnum.values()
        // Every tab change clears the codes and the rows first. The chosen tab then adds its codes
        // and is enlarged to sp_18 while the others go to sp_14, and beginRefresh reloads. The all
        // tab leaves resourceCodes empty.
        mBinding.rgOrderStatus.setOnCheckedChangeListener { group, _ ->
            mViewModel.resourceCodes.clear()
            mChargeOrderAdapter.clear2()
            when (group.checkedRadioButtonId) {
                mBinding.rbOrderAll.id -> {
                    mViewModel.resourceCodes.clear()

                    // getDimension returns pixels while textSize takes sp, hence the px2sp
                    // conversion.
                    mBinding.rbOrderAll.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_18))
                    mBinding.rbOrderInCharge.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderChargeDone.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderUnPay.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                }

                mBinding.rbOrderInCharge.id -> {
                    mViewModel.resourceCodes.add(orderStatusArray[ChargeStatusEnum.CHARGING.type].type.toString())

                    mBinding.rbOrderAll.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderInCharge.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_18))
                    mBinding.rbOrderChargeDone.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderUnPay.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                }

                mBinding.rbOrderChargeDone.id -> {
                    // The finished tab sends three codes: normal end, fault end and
                    // timeout-occupancy end.
                    mViewModel.resourceCodes.add(orderStatusArray[ChargeStatusEnum.CHARGE_END.type].type.toString())
                    // 故障结束
                    mViewModel.resourceCodes.add(orderStatusArray[ChargeStatusEnum.ERROR_END.type].type.toString())
                    // 超时占用
                    mViewModel.resourceCodes.add(orderStatusArray[ChargeStatusEnum.OVERLAY_END.type].type.toString())

                    mBinding.rbOrderAll.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderInCharge.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderChargeDone.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_18))
                    mBinding.rbOrderUnPay.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                }

                mBinding.rbOrderUnPay.id -> {
                    mViewModel.resourceCodes.add(orderStatusArray[ChargeStatusEnum.NO_PAY.type].type.toString())

                    mBinding.rbOrderAll.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderInCharge.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderChargeDone.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderUnPay.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_18))
                }
            }
            beginRefresh()
        }

        mBinding.tvOrderFilter.setOnClickListener {
            // Tapping the filter text again closes the popup if it is already showing.
            if (popWindow?.isShowing() == true) popWindow?.dismiss() else showPopup()
        }
        mBinding.tvInvoicing.setDebouncedClick {
            WebServiceProvider.instance.openWebWithData("", "/subPackageB/pages/invoiceTitle/InvoiceDetails")
        }

        advCustomView = AdvCustomView(this)

        // Called last, after the list, the tabs and the ad view are set up.
        mViewModel.operateAllSwitch()
    }

    /**
     * 加载车险的开关配置
     */
    private fun loadInsuranceOrderReportConfig() {
        mViewModel.loadCarChargeAllSwitch()
    }

    /**
     * The gun dialog builder is created once and reused. The occupy builder is replaced on every
     * show.
     */
    private var chargeGunNoReturnDialog: OrderChargeGunNoReturnDialog.Builder? = null
    private var orderTimeoutOccupyDialog: OrderTimeoutOccupyDialog.Builder? = null

    /**
     * 超时未还充电枪弹窗
     */
    private fun showChargeGunNoReturnDialog(
        returnTime: String?,
        returnPrice: String?
    ) {
        // Built on first use. Later calls only rebind the time and price before showing it.
        if (chargeGunNoReturnDialog == null) {
            chargeGunNoReturnDialog = OrderChargeGunNoReturnDialog.Builder(this)
        }
        chargeGunNoReturnDialog?.bindReturnInfo(returnTime.orEmpty(), returnPrice.orEmpty())
        chargeGunNoReturnDialog?.show()
    }
    /**
     * 展示筛选弹窗
     */
    private fun showPopup() {
        // The popup is created once. Its state and listeners are set again on every open from the
        // view model's current filters, with an empty list when the view model has none.
        if (popWindow == null) {
            popWindow = ChargeOrderFilterPopWindow(this@CarChargeOrderRecordActivity)
        }
        popWindow?.apply {
            restoreFilters(
                mViewModel.getFilterSelectList() ?: arrayListOf(),
                mViewModel.startTime,
                mViewModel.endTime
            )
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Closing the popup also hides any date picker it left open.
                    hidePickerIfShowing()
                }
            })
            // Confirming stores the chosen list and time range in the view model before reloading,
            // so the request uses the new filters.
            setOnConfirmListener { list, startTime, endTime ->
                mViewModel.setFilterSelectList(list?.toMutableList())
                mViewModel.setTimeRange(startTime, endTime)
                beginRefresh()
            }
            // The popup is anchored to the title bar divider.
            showPopupWindow(mBinding.vTitleBarLine)
        }
    }

    /**
     * 提示是否停止充电或取消预约的弹窗展示
     */
    fun showStopChargeTip(model: ChargingDataInfo?) {
        model?.apply {
            // Status 2 asks to stop charging and status 6 asks to cancel a reservation. Any other
            // status, such as 3, shows a warning toast and no dialog.
            val showContent = when (status) {
                2 -> "确定要取消充电吗？"
                6 -> "确定要取消预约吗？"
                else -> ""
            }
            if (showContent.isEmpty()) {
                TipsToast.showWarning("不支持得订单类型")
                return
            }
            CustomDialog.Builder(this@CarChargeOrderRecordActivity).run {
                setTitle("温馨提示")
                setMessage(showContent)
                setCancelText("取消")
                setConfirmText("确认")
                setConfirmTextColor(getColorValue(R.color.text_color_303133))
                // The cancel and confirm listeners are attached after show on the same builder.
                show()
                setOnCancelListener { it?.dismiss() }
                setOnConfirmClick {
                    it?.dismiss()
                    // The status is checked again on confirm to choose between the stop call and
                    // the cancel call.
                    if (status == 2) {
                        mViewModel.stopCharge(orderNum = orderNum)
                    } else if (status == 6) {
                        mViewModel.cancelReservationCharging(orderNum = orderNum)
                    }
                }
            }
        }
    }

    /**
     * 展示超时占用弹窗
     */
    private fun showTimeoutOccupyDialog(info: TimeoutOccupyInfo) {
        // The previous dialog is dismissed before a new builder replaces it, so only one occupy
        // dialog is on screen.
        orderTimeoutOccupyDialog?.dismissDialog()
        orderTimeoutOccupyDialog = OrderTimeoutOccupyDialog.Builder(this, info)
        orderTimeoutOccupyDialog?.show()
    }
}
