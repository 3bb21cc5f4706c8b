/*
 * Shows the user's charging order list with status tabs, a filter popup, ad slots and per-row
 * actions, and sends each user choice to ChargeOrderRecordViewModel. Most filter changes go
 * through beginRefresh, which empties the adapter and asks the view model for page one. The
 * observers in initData then fill the adapter from the view model's LiveData results, and
 * load-more appends later pages. Row callbacks set on the lazily built adapter open web pages, run
 * stop or cancel dialogs, or request timeout-occupy details. That last request comes back through
 * timeoutOccupyLiveData as a dialog or a row update.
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
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeStatusEnum
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.ChargeOrderAdapter
import lvcc.charge.cloud.order.pop.ChargeOrderFilterPopWindow
import lvcc.charge.cloud.order.pop.OrderTimeoutOccupyDialog
import lvcc.charge.cloud.order.viewmodel.ChargeOrderRecordViewModel
import lvcc.charge.order.databinding.ActivityChargeOrderRecordBinding
import lvcc.charge.order.databinding.HearderChargeOrderBannerBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.DimenUtils
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * Screen reached through the router path below; BaseMvvmActivity supplies mBinding and mViewModel,
 * and calls initView and initData.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Route(path = "/order/activity/record")
class ChargeOrderRecordActivity :
    BaseMvvmActivity<ActivityChargeOrderRecordBinding, ChargeOrderRecordViewModel>(ActivityChargeOrderRecordBinding::inflate) {

    /**
     * Created on the first tap in showPopup and reused after that, so the chosen filters stay on
     * the same popup instance.
     */
    private var popWindow: ChargeOrderFilterPopWindow? = null
    /**
     * Keeps the last timeout-occupy dialog so showTimeoutOccupyDialog can dismiss it before
     * opening a new one.
     */
    private var orderTimeoutOccupyDialog: OrderTimeoutOccupyDialog.Builder? = null

    /**
     * Inflated once and added as the list header in initView; its adContainer holds the banner ad.
     */
    private val mHeaderView by lazy {
        HearderChargeOrderBannerBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * Stays null until initView creates it; the safe calls in the ad observer do nothing before
     * then.
     */
    private var advCustomView: AdvCustomView? = null

    /**
     * Lazy, so the click listeners below are attached once, on first use in initView or an
     * observer.
     */
    private val mChargeOrderAdapter by lazy {
        ChargeOrderAdapter().apply {
            // 订单详情
            setOnItemClickListener { _, position ->
                val orderNum = getItem(position)?.orderNum
                // The same JSON map goes to every order-detail page below as its data payload.
                val map = mapOf("orderNum" to orderNum.toString()).toJson()
                // Two-wheel business always opens the generic detail page, whatever the row's
                // device family.
                if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    WebServiceProvider.openWebWithData(
                        "订单详情",
                        "/subPackageD/pages/OrderRecords/ChargeDetail",
                        map
                    )
                } else {
                    // For other business types, a row with no deviceFamily opens the generic page;
                    // any non-null value opens the new-energy-car page, which also gets orderNum
                    // in its query string.
                    getItem(position)?.deviceFamily.let {
                        if (it == null) {
                            WebServiceProvider.openWebWithData(
                                "订单详情",
                                "/subPackageD/pages/OrderRecords/ChargeDetail",
                                map
                            )
                        } else {
                            // 新能源车详情页
                            WebServiceProvider.openWebWithData(
                                "订单详情",
                                "/subPackageE/pages/OrderRecords/ChargeDetailOfNewEnergyCar?orderNum=${orderNum}",
                                map
                            )
                        }
                    }
                }
            }

            // 停止充电提示
            stopChargeListener = { position ->
                getItem(position)?.let { info ->
                    showStopChargeTip(info)
                }
            }

            // 超时占用
            timeoutOccupyListener = { timeoutOccupyInfo ->
                mViewModel.getUserOccupy(timeoutOccupyInfo, this@ChargeOrderRecordActivity::loading)
            }

            // 查看防护报告
            reportClickListener = { position ->
                getItem(position)?.let { info ->
                    // 埋点：查看防护报告按钮点击
                    BurialPointProvider.onPageCollectionEvent(
                        TwoWheelConfirmPay.KEY_139C0000.key
                    )
                    // The protection report page gets the order number only through its query
                    // string, with no data map.
                    WebServiceProvider.openWebWithData(
                        "",
                        "/subPackageD/pages/OrderRecords/ViewProtectionReport?orderNum=${info.orderNum}"
                    )
                }
            }

            // 广告位点击
            orderActionListener = { position ->
                getAdvertisement(position)?.let { adInfo ->
                    val bean = CustomAdJumpInfoBean(
                        id = adInfo.id,
                        signType = adInfo.signType,
                        jumpFunc = adInfo.jumpFunc,
                        advertisementUrl = adInfo.advertisementUrl,
                        advertisementName = adInfo.advertisementName,
                        advertisementImg = adInfo.advertisementImg,
                        jumpType = adInfo.jumpType,
                        popupImag = adInfo.popupImag,
                        popupCloseBtnLocation = adInfo.popupCloseBtnLocation
                    )
                    // Field-by-field copy of the row's ad info into the bean that openAdJump
                    // expects.
                    WebServiceProvider.openAdJump(bean, this@ChargeOrderRecordActivity)
                }
            }
        }
    }

    /**
     * Clears rows first so a new filter never shows old results while page one loads; the view
     * model gets the loading callback to drive the progress UI.
     */
    private fun beginRefresh() {
        mChargeOrderAdapter.clear2()
        mViewModel.refreshChargeOrderList(::loading)
    }

    /**
     * Switches between the empty-state view and the list, judged by the adapter's row data.
     */
    private fun checkDataEmpty() {
        if (mChargeOrderAdapter.data.isEmpty()) {
            mBinding.layoutEmpty.notResultView.show()
            mBinding.rvChargeList.hide()
        } else {
            mBinding.layoutEmpty.notResultView.hide()
            mBinding.rvChargeList.show()
        }
    }

    private fun loadInsuranceOrderReportConfig() {
        mViewModel.loadChargeSafeReportConfig()
    }

    /**
     * The safeReportEnabled and switchValueLiveData observers each start a full refresh, so every
     * emission reloads page one with the latest report flag or selected type.
     */
    override fun initData() {
        super.initData()
        loadInsuranceOrderReportConfig()
        mViewModel.getAdDataInfo(this, AdvPageTypeId.ADV_TYPE_ID_42.pageTypeId)
        mViewModel.safeReportEnabled.observe(this) {
            mChargeOrderAdapter.reportEnabled = it
            beginRefresh()
        }

        mViewModel.switchValueLiveData.observe(this) { switchValue ->
            mChargeOrderAdapter.selectedType = switchValue ?: "0"
            beginRefresh()
        }

        // Both refresh animations are stopped first, so a failed or null result does not leave a
        // spinner running.
        mViewModel.chargeOrderLiveData.observe(this) { chargeOrderInfo ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (chargeOrderInfo != null) {
                // Page-one results replace the rows, while later pages are appended after the
                // existing ones.
                if (chargeOrderInfo.isRefresh) {
                    mChargeOrderAdapter.clear2()
                }
                mChargeOrderAdapter.addAll(
                    chargeOrderInfo.list
                )
                checkDataEmpty()
                // 表示已经加载完全部，没有下一页数据了
                mBinding.refreshLayout.setEnableLoadMore(!chargeOrderInfo.isAllMore)
                // 注意 这里的加载动画是当item加载新数据的时候才有显示
                if (chargeOrderInfo.isRefresh) {
                    // Plays the list layout animation only when page one is replaced, not on
                    // appends.
                    mBinding.rvChargeList.scheduleLayoutAnimation()
                }
            } else {
                // With no result, the rows already shown stay on screen and load-more is switched
                // off.
                checkDataEmpty()
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
        mViewModel.toastMessage.observe(this) {
            TipsToast.showTips(it)
        }


        // Each ad result goes to the shared AdvCustomView, which shows a banner in the header's
        // container, a popup ad and a floating ad on floatingMagnetView.
        mViewModel.adInfoLiveData.observe(this) {
            advCustomView?.setAdInfo(it)

            if (advCustomView != null) {
                advCustomView?.showBannerAd(mutableListOf<ViewGroup>(mHeaderView.adContainer))
            }

            advCustomView?.showPopupAd()
            advCustomView?.showFloatAd(
                mBinding.floatingMagnetView
            )
        }

        // Reloads the list only after a reservation cancellation succeeds; false leaves it as it
        // is.
        mViewModel.cancelReservationState.observe(this) {
            if (it) {
                beginRefresh()
            }
        }
        // A null or non-zero status opens the occupy dialog; status 0 shows the "occupation ended"
        // tip and clears isOccupyOrder on the row at info.position, or row 0 when no position is
        // given, then redraws the list.
        mViewModel.timeoutOccupyLiveData.observe(this) { timeoutOccupyInfo ->
            timeoutOccupyInfo?.let { info ->
                try {
                    if (info.status == null || info.status != 0) {
                        showTimeoutOccupyDialog(info)
                    } else {
                        TipsToast.showTips("占用已结束")
                        mChargeOrderAdapter.data[info.position ?: 0].isOccupyOrder = false
                        mChargeOrderAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 设置不可刷新&&可加载
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableOverScrollDrag(true)
        mBinding.refreshLayout.refreshHeader?.view?.setBackgroundColor(
            getColorValue(R.color.bg_color_F5F7FA)
        )
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Asks the view model for the next page; the result comes back through
            // chargeOrderLiveData as a non-refresh append.
            mViewModel.loadNextPage(::loading)
        }
        mBinding.rvChargeList.layoutManager = LinearLayoutManager(this)
        mBinding.rvChargeList.adapter = mChargeOrderAdapter
        mChargeOrderAdapter.addHeadView(mHeaderView.root)
        // Entry list used by the tab handler to turn each status enum into its code string.
        val chargeSelectTypeArr = enumValues<ChargeStatusEnum>()
        // Any tab change rebuilds resourceCodes from scratch, sets the chosen tab's text to 18sp
        // and the others to 14sp, then reloads page one. For example, the "done" tab sends three
        // codes: CHARGE_END, ERROR_END and OVERLAY_END.
        mBinding.rgOrderStatus.setOnCheckedChangeListener { radioGroup, _ ->
            mViewModel.resourceCodes.clear()
            when (radioGroup.checkedRadioButtonId) {
                mBinding.rbOrderAll.id -> {
                    // 全部
                    // 清空匹配订单状态值
                    mViewModel.resourceCodes.clear()
                    mBinding.rbOrderAll.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_18))
                    mBinding.rbOrderInCharge.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderChargeDone.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderUnPay.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                }

                mBinding.rbOrderInCharge.id -> {
                    // 充电中
                    mViewModel.resourceCodes.add(chargeSelectTypeArr[ChargeStatusEnum.CHARGING.type].type.toString())
                    mBinding.rbOrderAll.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderInCharge.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_18))
                    mBinding.rbOrderChargeDone.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderUnPay.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                }

                mBinding.rbOrderChargeDone.id -> {
                    // 充电完成
                    mViewModel.resourceCodes.add(chargeSelectTypeArr[ChargeStatusEnum.CHARGE_END.type].type.toString())
                    mViewModel.resourceCodes.add(chargeSelectTypeArr[ChargeStatusEnum.ERROR_END.type].type.toString())
                    mViewModel.resourceCodes.add(chargeSelectTypeArr[ChargeStatusEnum.OVERLAY_END.type].type.toString())
                    mBinding.rbOrderAll.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderInCharge.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderChargeDone.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_18))
                    mBinding.rbOrderUnPay.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                }

                mBinding.rbOrderUnPay.id -> {
                    mViewModel.resourceCodes.add(chargeSelectTypeArr[ChargeStatusEnum.NO_PAY.type].type.toString())

                    mBinding.rbOrderAll.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderInCharge.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderChargeDone.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_14))
                    mBinding.rbOrderUnPay.textSize = DimenUtils.px2sp(resources.getDimension(R.dimen.sp_18))

                }
            }
            beginRefresh()
        }
        // The filter text toggles the popup: a tap closes it if it is open, and opens it
        // otherwise.
        mBinding.tvOrderFilter.setOnClickListener {
            if (popWindow?.isShowing == true) {
                popWindow?.dismiss()
            } else {
                showPopup()
            }
        }
        mBinding.tvInvoicing.setDebouncedClick {
            WebServiceProvider.openWebWithData("", "/subPackageB/pages/invoiceTitle/InvoiceDetails")
        }
        // Created here, before the ad observer can receive data through initData.
        advCustomView = AdvCustomView(this)

        // Called last, once the tab listeners and adapter are in place.
        mViewModel.operateAllSwitch()
    }

    /**
     * Before each show, the popup is reloaded with the view model's saved selections and time
     * range, and its listeners are set again. Confirming stores the new filters and time range in
     * the view model and reloads page one.
     */
    private fun showPopup() {
        if (popWindow == null) {
            popWindow = ChargeOrderFilterPopWindow(this)
        }
        popWindow?.apply {
            restoreFilters(
                mViewModel.getFilterSelectList() ?: arrayListOf(),
                mViewModel.startTime,
                mViewModel.endTime
            )
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Closes any open picker inside the popup when the popup itself goes away.
                    hidePickerIfShowing()
                }
            })
            setOnConfirmListener { filterSelectList, startTime, endTime ->
                mViewModel.setFilterSelectList(filterSelectList?.toMutableList())
                mViewModel.setTimeRange(startTime, endTime)
                beginRefresh()
            }
            showPopupWindow(mBinding.vTitleBarLine)
        }
    }

    /**
     * Status 2 asks to cancel charging and status 6 asks to cancel a reservation; any other status
     * shows a warning toast and no dialog.
     */
    private fun showStopChargeTip(chargingDataInfo: ChargingDataInfo?) {
        chargingDataInfo?.apply {
            val message = when (status) {
                2 -> "确定要取消充电吗？"

                6 -> "确定要取消预约吗？"
                else -> ""
            }
            if (message.isEmpty()) {
                TipsToast.showWarningTips("不支持得订单类型")
                return
            }
            val builder = CustomDialog.Builder(this@ChargeOrderRecordActivity)
            builder.setTitle("温馨提示")
            builder.setMessage(message)
            builder.setCancelText("取消")
            builder.setConfirmText("确认")
            builder.setConfirmTextColor(getColorValue(R.color.text_color_303133))
            builder.show()
            builder.setOnCancelListener {
                it?.dismiss()
            }
            builder.setOnConfirmListener {
                it?.dismiss()
                // The confirm action checks status again to choose which view model call to make:
                // stopCharge for 2 and cancelReservationCharging for 6.
                if (chargingDataInfo.status == 2) {
                    mViewModel.stopCharge(orderNum = orderNum)
                } else if (chargingDataInfo.status == 6) {
                    mViewModel.cancelReservationCharging(orderNum)
                }

            }
        }
    }

    /**
     * Dismisses the previous dialog before building a new one from the latest info, so at most one
     * occupy dialog is open at a time.
     */
    private fun showTimeoutOccupyDialog(timeoutOccupyInfo: TimeoutOccupyInfo) {
        orderTimeoutOccupyDialog?.dismissDialog()
        orderTimeoutOccupyDialog = OrderTimeoutOccupyDialog.Builder(
            this,
            timeoutOccupyInfo
        )
        orderTimeoutOccupyDialog?.show()
    }
}
