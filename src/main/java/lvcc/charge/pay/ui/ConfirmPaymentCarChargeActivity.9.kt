package lvcc.charge.pay.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Date
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.databinding.LayoutCarServiceFeeBinding
import lvcc.charge.pay.databinding.LayoutNotCarServiceFeeBinding
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.StringUtils2
import unnamed.setOnClick
import unnamed.show

@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity :
    BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {

    @Autowired
    @JvmField
    var payInfoFlow: CarBeforePayInfo? = null

    private var actionBtn = 0

    /** 刷新电费、服务费的价格展示 **/
    private fun updateServiceFeeUI(electric: PriceStandardElectric?) {
        // A null price leaves the container as it was, so rows from an earlier call stay visible.
        // removeAllViews runs only for a non-null price, so repeated updates replace the rows
        // instead of stacking them.
        if (electric != null) {
            mBinding.llPriceContainer.removeAllViews()
            val isDiscount = electric.discountFlag == 1
            val timePeriod = electric.startTime + "-" + electric.endTime
            if (isDiscount) {
                // Even when discounted, this case shows the plain layout with the pre-discount
                // fees. The total falls back to total when beforeDiscountTotal is null.
                if (actionBtn == 1 && !electric.isShowChargingCard) {
                    // Each fee is divided by "100" with 4 passed as the scale, so a stored 12345
                    // gives 123.45.
                    val priceDetail = "电费\uffe5" +
                        StringUtils2.divide(electric.beforeDiscountElectricFee, "100", 4) +
                        "/度\u4e28服务费\uffe5" +
                        StringUtils2.divide(electric.beforeDiscountServiceFee, "100", 4) + "/度"
                    val totalPrice = StringUtils2.divide(electric.beforeDiscountTotal ?: electric.total, "100", 4)
                    val binding = LayoutNotCarServiceFeeBinding.inflate(layoutInflater)
                    binding.tvTimePeriod.text = timePeriod
                    binding.tvTotalPrice.text = totalPrice
                    binding.tvPriceDetail.text = priceDetail
                    binding.tvPriceDetailNext.setOnClick {
                        goStandardConfigDetailPage()
                    }
                    mBinding.llPriceContainer.addView(binding.root)
                } else {
                    // Discounted rows prefer the discounted fee and fall back to the pre-discount
                    // one.
                    val electricFee = StringUtils2.divide(electric.price ?: electric.beforeDiscountElectricFee, "100", 4)
                    val serviceFee = StringUtils2.divide(electric.serviceFee ?: electric.beforeDiscountServiceFee, "100", 4)
                    val discountTotal = StringUtils2.divide(electric.total, "100", 4)
                    val originalTotal = StringUtils2.divide(electric.beforeDiscountTotal, "100", 4)
                    val priceDetail = "电费\uffe5" + electricFee + "/度\u4e28服务费\uffe5" + serviceFee + "/度"
                    val binding = LayoutCarServiceFeeBinding.inflate(layoutInflater)
                    binding.tvDiscountPrice.text = discountTotal
                    binding.tvOriginalPrice.text = originalTotal
                    binding.tvTimePeriod.text = timePeriod
                    binding.tvPriceDetail.text = priceDetail
                    binding.tvPriceDetailNext.setOnClick {
                        goStandardConfigDetailPage()
                    }
                    binding.cvPriceDetail.apply {
                        show()
                        setOnClick {
                            goStandardConfigDetailPage()
                        }
                    }
                    // periodType 1 picks the limited-time tag; any other value picks the plain
                    // discount tag.
                    binding.tvDiscountTag.text = if (electric.periodType == 1) "限时优惠" else "优惠价"
                    mBinding.llPriceContainer.addView(binding.root)
                }
            } else {
                // Non-discounted rows prefer the pre-discount fee and fall back to price, the
                // reverse of the discounted branch.
                val electricFee = StringUtils2.divide(electric.beforeDiscountElectricFee ?: electric.price, "100", 4)
                val serviceFee = StringUtils2.divide(electric.beforeDiscountServiceFee ?: electric.serviceFee, "100", 4)
                val totalPrice = StringUtils2.divide(electric.total, "100", 4)
                val priceDetail = "电费\uffe5" + electricFee + "/度\u4e28服务费\uffe5" + serviceFee + "/度"
                val binding = LayoutNotCarServiceFeeBinding.inflate(layoutInflater)
                binding.tvTimePeriod.text = timePeriod
                binding.tvTotalPrice.text = totalPrice
                binding.tvPriceDetail.text = priceDetail
                binding.tvPriceDetailNext.setOnClick {
                    goStandardConfigDetailPage()
                }
                mBinding.llPriceContainer.addView(binding.root)
            }
        }
    }

    /** 更新单次充电无忧的数据 **/
    private fun updateSingleOnceInsurance(price: String? = null) {
        mBinding.apply {
            flOnceInsurance.setServiceCount(mViewModel.calcPayCountByBalance(price).toString())
                .setServicePrice(mViewModel.formatPayExpense(price))
            // An unchecked once-insurance row contributes "0" to priceLiveData2.
            if (flOnceInsurance.isCheckedOnce()) {
                mViewModel.priceLiveData2.value = mViewModel.onceInsuranceValue()
            } else {
                mViewModel.priceLiveData2.value = "0"
            }
        }
    }

    /** 充值 -- 验证运营商配置是否允许充值-线上充值 or 线下充值 **/
    private fun verifyMerchantConfiguration(showFlag: Int?) {
        // Only flags 1 and 2 show a dialog; null or any other value does nothing.
        val curShowFlag = showFlag ?: return
        if (curShowFlag != 1 && curShowFlag != 2) return
        val showContent: String
        val showConfirmText: String
        // Flag 1 offers an online top-up because the balance is short. Flag 2 only tells the user
        // to top up offline.
        if (curShowFlag == 1) {
            showContent =
                "此设备运营商设置仅支持余额充电，您的余额不足，请先充值再充电"
            showConfirmText = "去充值"
        } else {
            showContent =
                "此设备运营商设置仅支持余额充电，请线下充值后再充电"
            showConfirmText = "知道了"
        }
        CustomSingleDialog.Builder(this).apply {
            setMessage("充电提醒")
            setBodyText(showContent)
            // The dialog cannot be dismissed, so the confirm action for the flag always decides
            // what happens next.
            setCancelable(false)
            setConfirmText(showConfirmText)
            setOnConfirmClick(onVerifyMerchantConfigurationClick(curShowFlag, this@ConfirmPaymentCarChargeActivity))
        }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyElectronicChargeCardEvent(event: BuyElectronicCardEvent?) {
        // Null events are ignored. Any other purchase event refreshes the whole page on the main
        // thread.
        if (event == null) {
            return
        }
        refreshPageUI()
    }

    fun getElectronicAdapterSelectPos(): Int {
        return mBinding.paymentTabView.getCurrentElectronicAdapterPos()
    }

    override fun initData() {
        super.initData()
        mViewModel.insuranceEnabledLiveData.observe(this) {
            //是否设置开启了单次充电无忧
            if (mViewModel.isEleCardCharge && it == true) {
                showQrCodeDialog()
            }
        }
        mViewModel.electricPriceList.observe(this) {
            // 协议缓存
            it?.run {
                mViewModel.mPriceList = this
            }
            // The cache keeps the last non-null list, but priceConvert still receives null when
            // the value is null.
            initPriceData(ConfirmPaymentCarChargeViewModel.priceConvert(it))
        }
        mViewModel.worryFreeCheckedLiveData.observe(this) {
            mBinding.flOnceInsurance.setCheckedOnce(it)
        }
        mViewModel.advInfoLive.observe(this) {
            if (it != null) {  //有一键呼救的广告 下线一键呼救
                mBinding.paymentTabView.removeAdItem(true)
            } else { //没有一键呼救的广告 使用老的逻辑
                mBinding.paymentTabView.removeAdItem(false)
            }
        }
        mViewModel.insuranceSwitchLiveData2.observe(this) {
            updateSingleOnceInsurance();
            it?.run {
                mBinding.flOnceInsurance.setSwitch(it, this@ConfirmPaymentCarChargeActivity)
            }
        }
        /**
         * 提交支付参数
         */
        mViewModel.payWayListLiveData.observe(this) { payList ->
            if (payList.isNullOrEmpty()) return@observe
            // Ad pay options are inserted at the front of the received list itself. When any
            // exist, the first ad becomes the default selection.
            val addPayList = CarPayWay.getAdPayList(showAd = mViewModel.couponListLiveData.value?.isNotEmpty() == true)
            payList.addAll(0, addPayList)
            if (payList.size < 1) return@observe
            val selectPayWay = payList[0]
            // Setting payWayLiveData also triggers getPreCreatePayInfo through its observer.
            mViewModel.payWayLiveData.value = selectPayWay.id
            setCurrentItem(selectPayWay.id)
        }
        mViewModel.progressOrdersLiveData.observe(this) {
            //如果存在离线充电进行中的订单 则直接跳转到充电中的界面
            if (it != null && mViewModel.requestTag == 1 && it.startCharging == true && it.orderNum != null) {
                dismissLoadingDialog()
                gotoChargingCarActivity(it.orderNum, it.gunCode)
            }
        }

        //跳转至充电界面，区分充电方式，"chargeType"：0   离线充电界面    1  合作充电界面
        mViewModel.chargeTypeLiveData.observe(this) {
            // Types 0 and 1 navigate after a 1100 ms delay, and isQuickClick guards against
            // navigating twice.
            when (it) {
                0, 1 -> {
                    delay(1100L) {
                        dismissLoadingDialog()
                        if (!actionBtn.isQuickClick()) {
                            gotoChargingCarActivity(mViewModel.orderNum, mViewModel.gunCode, mViewModel.worryFreeSelectedLiveData.value ?: false)
                        }
                    }
                }

                2 -> {
                    // Type 2 with requestTag 1 is a reservation: show the success toast and stay
                    // on the page.
                    if (mViewModel.requestTag == 1) {
                        showLoadSuccessToast("预约成功")
                    } else {
                        delay(1100L) {
                            dismissLoadingDialog()
                            if (!actionBtn.isQuickClick()) {
                                gotoChargingCarActivity(mViewModel.orderNum, mViewModel.gunCode, mViewModel.worryFreeSelectedLiveData.value ?: false)
                            }
                        }
                    }

                }
            }

        }
        mViewModel.carPortInfoLiveData.observe(this) {
            it?.let {
                ARouterManager.skipH5Page("", ApiConstants.Web.BILL_DETAILS_CAR)
            }

        }
        /**
         * 详细电费价格数据
         */
        mViewModel.electricPrice.observe(this) { price ->
            if (price == null) return@observe
            // Fee rows are built only for balance payment on a port whose business type shows the
            // charging tip. payInfoFlow and its port must be non-null here or !! throws.
            val noService =
                PriceConvertUtil.getWay(mViewModel.payWayLiveData.value) == PriceConvertUtil.PayWay.BALANCE && mViewModel.payInfoFlow!!.port!!.businessType.isShowChargingTip
            if (noService) {
                updateServiceFeeUI(price)
            } else {
                updateServiceFeeUI(null)
            }
        }

        // 记录上一次的充电方式，相同时不重复刷新
        var beforeChargeType = -1
        // beforeChargeType lives in this closure. Starting at -1 makes the first non-null type
        // always refresh, and repeats of the same type are ignored.
        mViewModel.selectedChargeTypeLiveData.observe(this) {
            if (it == null || it == beforeChargeType) return@observe
            beforeChargeType = it
            refreshPageUI()
        }
        mViewModel.chargeOptionListLiveData.observe(this) {
            updateChargeOptionList(it)
        }
        mViewModel.rechargeTipLiveData.observe(this) {
            showRechargeTip(it)
        }
        mViewModel.payEnableLiveData.observe(this) {
            updatePayEnable(it)
        }
        mViewModel.loadingLiveData.observe(this) {
            // Only false dismisses the loading dialog; true does not show one.
            if (!it) {
                dismissLoadingDialog()
            }
        }

        mViewModel.couponListLiveData.observe(this) {
            updatePriceByCoupon()
        }

        mViewModel.payInfoLiveData.observe(this) { beforePayInfo ->
            if (beforePayInfo == null) {
                return@observe
            }
            // CouponType 1 with no coupon picked (couponId 0) forces both prices to "0". It also
            // skips the insurance updates and the order pre-creation polling in the else branch.
            // The pay button and coupon info below are still updated.
            if (ConfirmPaymentCarChargeViewModel.CouponType == 1 && com.jzalaoben.adapter.ConfirmPaymentAdapter.couponId == 0) {
                mViewModel.payPriceLiveData.value = "0"
                ConfirmPaymentCarChargeViewModel.payPrice = "0"
            } else {
                val formatTotal = payTotalFee(beforePayInfo)
                mViewModel.payPriceLiveData.value = formatTotal
                ConfirmPaymentCarChargeViewModel.payPrice = formatTotal
                // With CouponType 2 only payPriceLiveData becomes "0". The static payPrice keeps
                // formatTotal. The insurance hint and the once-insurance row below read the "0".
                if (ConfirmPaymentCarChargeViewModel.CouponType == 2) {
                    mViewModel.payPriceLiveData.value = "0"
                } else mViewModel.payPriceLiveData.value = formatTotal
                //更新充电安全提示金额
                mBinding.flOnceInsurance.updateAllHintStrAmount(mViewModel.payPriceLiveData.value.toString())
                updateSingleOnceInsurance(mViewModel.payPriceLiveData.value.toString())
                //进入页面，预创建订单
                if (payInfoFlow?.isCallCharging == false) {
                    if (beforePayInfo.preCreated == true) {
                        repeatFetchOrderTimer(mViewModel.preCreateOrderNo,
                            onSuccessCallBack = { showSuccessOrderStatus ->
                                hideLoading()
                                if (!showSuccessOrderStatus) return@repeatFetchOrderTimer
                                showToastInLoadDialog("交易成功")
                                Base.router.normal("/charge/activity/car_listorder")
                                    ?.putSerializable(
                                        "report_info",
                                        payInfoFlow ?: return@repeatFetchOrderTimer
                                    )
                                    ?.putString("preCreateOrderNo", mViewModel.preCreateOrderNo)
                                    ?.putBoolean("isPreCreate", true)
                                    ?.putString("value", "pay")
                                    ?.navigation(
                                        this, REQUEST_MERGE_ACTIVITY
                                    )
                                exit()
                            }, onFailCallBack = {
                                hideLoading()
                                showToastInLoadDialog("订单已未支付被关闭")
                                clearOrderStatusCallBack?.let { it1 -> cancel(it1) }
                            }, onErrorCallBack = {
                                hideLoading()
                                showToast("支付异常，请前往订单详情查看")
                                clearOrderStatusCallBack?.let { it2 -> cancel(it2) }
                            })
                    }
                }
            }
            // The pay button is shown after either price branch once payment info has arrived.
            clPayButton.isVisible = true
            updateCouponInfo()
        }

        mViewModel.feeHintLiveData.observe(this) {
            mBinding.cvServiceFeeItemFl.run {
                setUserWalletBalance((mViewModel.userWalletBalance ?: 0).toString())//设置钱包余额--当前时间
                // The time window runs from now for durationHr hours, or 1 hour if unset, so at
                // 14:05 with no config it reads 14:05-15:05. A null wallet balance shows as 0.
                SpanUtils.with(mBinding.cvServiceFeeItemFl.getCurrentPriceTime())
                    .append(
                        StringUtils2.amountFormet(
                            it.price,
                            Constants.UNIT_YUAN,
                            Constants.DIVIDER
                        )
                    )
                    .append(
                        "元/${
                            timeFormat(this@ConfirmPaymentCarChargeActivity, it.minute.toString().toInt())
                        }"
                    )
                    .append("${if (mViewModel.isOnceInsuranceElection) "\n" else ""}当前时段")
                    .append(
                        "${Date().getCustomFormat("HH:mm")}-${
                            Date().getCustomHour(
                                qcbConfig.value?.durationHr
                                    ?: 1
                            ).getCustomFormat("HH:mm")
                        }"
                    )
                    .append("\n运营商电费递减")
                    .setForegroundColor(Color.parseColor("#56C334"))
                    .append("${it.decreasePrice}元/${timeFormat(this@ConfirmPaymentCarChargeActivity, 60)}")
                    .setForegroundColor(Color.parseColor("#56C334"))
                    .setBold()
                    .append("\n查看详细计费>")
                    .setForegroundColor(Color.parseColor("#4C96F8"))
                    .setFontSize(11, true)
                    .setBold()
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            it.nextFee()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ds.linkColor
                            ds.isUnderlineText = true //设置下划线
                        }

                    })
                    .create()
                //更新了详细计费数据后 重新设置列表项动画
                layoutAnimation(highFrequencyBroadcastMoney = mViewModel.realTimeMoneyLiveData.value?:0f)
            }
        }

        mViewModel.errorCodeLiveData.observe(this) { errorCode ->
            when (errorCode) {
                ApiConstants.CarChargeError.NET, ApiConstants.CarChargeError.GUN_NUMBER -> showErrorCodeView(
                    errorCode
                )

                else -> {
                }
            }
        }
        mViewModel.payButtonLiveData.observe(this) {
        }
        mViewModel.initializationInfoLiveData.observe(this) {
            // The once-insurance choice applies only when initialization did not succeed and the
            // charge is not by electronic card.
            mViewModel.isOnceInsuranceElection = it.isSuccess == false && !(mViewModel.isEleCardCharge)
            // The lowest price follows the same initialization result: 0.01 on success, 1.01
            // otherwise.
            mBinding.flOnceInsurance.setLowestPrice(1, if (it.isSuccess == true) "0.01" else "1.01")
            if (ConfirmPaymentCarChargeViewModel.ChargeType is QRCodeCharge && mViewModel.isOnceInsuranceElection && it.content != null) {
                showConfirmDialog(it.content,
                    onCancelClick = {},
                    onConfirmClick = {
                        Debug.i("----------正在校验车枪----------")
                        if (it.content.useAmount!! > 0) {
                            // useAmount must be non-null or !! throws. A positive amount goes
                            // through the H5 support flow; otherwise the order is settled from
                            // balance with no payment.
                            mViewModel.insuranceSelectedLiveData.value =
                                true //此时设置 默认零点一元引导可连续充电
                            //跳入h5充电支持页 进入无忧充电
                            ChargeJumpUtils.supportChargeUnivProcess(
                                this,
                                mViewModel.hitQrCode ?: "",
                                it.content!!.orderNum ?: "",
                            )
                        } else {
                            Debug.e("-----确认无忧充电抵扣")
                            mViewModel.requestBalanceNoPayOrder(
                                it.content.orderNum ?: ""
                            )
                        }
                    })
                Debug.d("跳入无忧充电业务流程")
            }
        }
        mViewModel.gunCodeLiveData.observe(this) {
            updateGunCode(it)
        }
        mViewModel.stationNameLiveData.observe(this) {
            updateStationName(it)
        }
        mViewModel.worryFreeSelectedLiveData.observe(this) {
            mBinding.ivWorryFree.isSelected = it
            if (ConfirmPaymentCarChargeViewModel.ChargeType is BuyElectronicCardPayGun) return@observe
            mViewModel.payPrice = if (it) {
                builderPrice(false)
            } else {
                "${(mViewModel.payPrice.toDouble() * 100 - mViewModel.insuranceSuing).div(100)}"
            }
        }

        lifecycleScope.launch {
            // Every emission refetches the worry-free status, and collection lasts as long as
            // lifecycleScope. payInfoFlow must be set by then.
            mViewModel.worryFreeParamsFlow.collect {
                mViewModel.getWorryFreeStatus(mViewModel.payInfoFlow!!.port)
            }
        }

        //1、获取车牌号
        mViewModel.plateNumberLiveData.observe(this) { plateNumber ->
            //获取车牌号后检测线路连续性
            mViewModel.checkCircuitContinuous()
        }
        //监控端口状态信息
        mViewModel.portDetailLiveData.observe(this) {
            if (it == null) return@observe
            refreshPageUI(it)
        }
        mViewModel.insuranceStatusLiveData.observe(this) {
            updateInsuranceStatus(it)
        }
        mViewModel.insuranceCouponLiveData.observe(this) {
            updateInsuranceCoupon(it)
        }
        mViewModel.monthCardInfoLiveData.observe(this) {
            updateMonthCardInfo(it)
        }
        mViewModel.extraParamsLiveData.observe(this) {
            updateExtraParams(it)
        }
        mViewModel.appointCustomTimeConfigLiveData.observe(this) {
            updateAppointCustomTimeConfig(it)
        }
        mViewModel.appointFixedTimeConfigLiveData.observe(this) {
            updateAppointFixedTimeConfig(it)
        }
        mViewModel.appointSwitchLiveData.observe(this) {
            updateAppointSwitch(it)
        }
        mViewModel.appointEnableLiveData.observe(this) {
            updateAppointEnable(it)
        }
        mViewModel.qualificationsConfigLiveData.observe(this) {
            updateQualificationsConfig(it)
        }
        mViewModel.qualificationsTipLiveData.observe(this) {
            updateQualificationsTip(it)
        }
        mViewModel.qualificationsPassLiveData.observe(this) {
            updateQualificationsPass(it)
        }
        mViewModel.orderedChargeLiveData.observe(this) {
            updateOrderedCharge(it)
        }
        mViewModel.orderedChargeEnableLiveData.observe(this) {
            updateOrderedChargeEnable(it)
        }
        mViewModel.payWayLiveData.observe(this) {
            mViewModel.getPreCreatePayInfo()
        }
        mViewModel.chargeCardEnableLiveData.observe(this) {
            updateChargeCardEnable(it)
        }
        mViewModel.gunPortLive.observe(this) {
            // A null port value throws here.
            mViewModel.utilizationRate = it!!.utilizationRate.toString()
        }
    }
}
