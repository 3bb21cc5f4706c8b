package lvcc.charge.pay.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.dialog.CarConfirmLookPayInfoPop
import lvcc.charge.pay.dialog.DialogFactory
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.hide
import unnamed.show

/**
 * 启动充电页面-确认支付
 */
@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity :
    BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {

    private var payInfoPopWindow: CarConfirmLookPayInfoPop? = null

    @JvmField
    @Autowired(name = "portNum")
    var porNum: Int = -1

    private var actionBtn: Int = 0

    override fun initData() {

        //优惠券信息列表
        mViewModel.couponLiveData.observe(this) { list ->
            Logger.log("触发 couponLiveData=========" + "优惠券列表刷新")
            when {
                // A null list, or a state where submitting is not allowed, clears the coupon
                // selection. A non-empty list preselects its first coupon. An empty list changes
                // no selection, but the discount UI below still refreshes.
                list == null || !mViewModel.canSubmit() -> updateDiscountsSelectCouponState(null)

                list.size > 0 -> {
                    // The flag is set on the list item itself, so later readers of couponLiveData
                    // see this coupon as selected.
                    list.first().select = true
                    updateDiscountsSelectCouponState(list.first())
                }
            }
            Logger.log("执行couponLiveData")
            updateDisCountUI()
        }


        mViewModel.payInfoLiveData.observe(this) {
            // This runs on every emission, including null ones. A null payInfo skips the block
            // below, so only the parallel-charge check still runs.
            mViewModel.loadAdvertisement(this)

            it?.let {
                // 权限申请
                requestPermission(it.device.baiduLat, it.device.baiduLng)

                // 最近一次充电
                val oneCard = TimeUtils.chargingStatusText(it.nowTime, it.lasteCharge)
                if (oneCard != null){
                    mBinding.tvChargingRecently.show()
                    mBinding.tvChargingRecently.text = oneCard
                }else{
                    mBinding.tvChargingRecently.hide()
                }

                // 充电枪名称
                mBinding.tvCarChargeName.text = "${it.device.name}-${porNum}号枪"

               //是否月度保险
                if (mViewModel.isInsuranceMonthly()) {
                    mBinding.insuranceView.hide()
                    mBinding.flBelieveCharge.show()
                    mBinding.flBelieveCharge.setInsuranceDayCount(it.chargeInsuranceTimeRemaining.toString())
                        .setInsuranceCount(it.chargeInsuranceMonthlySurplusNumber.toString())
                }
                //一次性保险免密
                else if (mViewModel.hasInsuranceFrequencyLeft()) {
                    mBinding.flBelieveCharge.show()
                    mBinding.flBelieveCharge.setInsuranceOnceCount(it.insurancePackageFrequencyLeftCount.toString())
                } else {
                    mBinding.insuranceView.setData(mViewModel.believeChargeInfos)
                        .setInsuranceCompensationAmount(it.chargeInsuranceMonthlyCompensationAmount)
                        .setChargeInsuranceMonthlyValidNum(it.chargeInsuranceMonthlyValidNum)
                        .setChargeInsuranceYearValidNum(it.chargeInsuranceYearValidNum)
                        .setInsuranceMonthlyDay(it.chargeInsuranceMonthlyDays)
                        .setInsuranceYearDay(it.chargeInsuranceYearDays)

                    // 保险弹窗图片加载结果决定开通按钮样式
                    mViewModel.loadInsurancePopImage(
                        "https://assets.example/cdn/img/appapi/static/image/insurance/startcharge-insurance-pop-0813@3x.png"
                    ) { open, url ->
                        mBinding.insuranceView.setInsuranceChargeDialogOpenBtnStyle(open, url)
                    }

                    // The view is shown only when the config is enabled and payWay is not -1.
                    // Otherwise it stays hidden even though its data was set above.
                    if (mViewModel.isInsuranceConfigEnabled() && mViewModel.payWay != -1) {
                        mBinding.insuranceView.show()
                        resetSingleInsuranceData()
                    } else {
                        mBinding.insuranceView.hide()
                    }

                    //适配车控卡支付啊
                    if (mViewModel.carControlCardLiveData.value == 1) {
                        mBinding.insuranceView.hide()
                        mBinding.flBelieveCharge.hide()
                        mBinding.clBusinessSafeCharge.visibleView(true)
                    }
                }

                mBinding.linearGroundLock.visibility =
                    if (it.showGroundLockFlag == 1) View.VISIBLE else View.GONE

            }

            // This only ever shows the card. Nothing in this observer hides it again.
            if (mViewModel.isParallelChargeEnabled()) {
                mBinding.cardDoublePortSelect.show()
            }
        }
        // 询问引导停车
        mViewModel.askGuidedParkingLiveData.observe(this) {
            // 判断是否弹出提示信息（引导停车、停车费用）
            if (it != null) {
                // Either path ends in onPayClick. With prompt data, it runs from the dialog's
                // callback rather than right away.
                DialogFactory.showCollectFeeDialog(this, it) { mViewModel.onPayClick(this) }
            } else {
                mViewModel.onPayClick(this)
            }
        }
        // 按支付按钮类型处理提示与界面
        mViewModel.btnTypeLiveData.observe(this) { btnType ->
            Logger.log("btnType=========" + btnType, null, "btnType")
            mBinding.apply {
                // The when has no else branch, so types not listed here (such as 8 or 11) change
                // nothing.
                when (btnType) {
                    1 -> showInsufficientBalanceDialog(btnType)

                    2 -> {
                        tvElectronicInfoPop.hide()
                        // The value is cast as nullable, so a missing payInfo reaches the check as
                        // null.
                        checkMerchantsBearSafeCharge(mViewModel.payInfoLiveData.value as ChargePayInfo?)
                        clPayType.hide();
                        setDisCountContentViewShowState(false)
                    }

                    3 -> {
                        insuranceView.hide()
                        layoutNotSafeInsuranceCloseModuleActionView.hide()
                        flOnceInsurance.hide()

                        setDisCountContentViewShowState(false)
                        mBinding.clBusinessSafeCharge.visibleView(false)

                        checkFlInsuranceCharge()
                    }

                    4 -> {
                        showBalanceLessThanOneYuanDialog(
                            0,
                            "您的余额不足1元，不满足充电要求，请选择其他支付方式充电"
                        )
                    }

                    5 -> {
                        showBalanceLessThanOneYuanDialog(
                            0,
                            "当前支付方式余额不足，请续费或更换支付方式后启动"
                        )
                    }

                    6 -> {
                        insuranceView.hide()
                        flOnceInsurance.hide()
                        layoutNotSafeInsuranceCloseModuleActionView.hide()
                        clMonthCard.hide()

                        setDisCountContentViewShowState(false)
                        mBinding.clBusinessSafeCharge.visibleView(false)

                        checkFlInsuranceCharge()
                    }

                    7 -> {
                        showSelectOtherPayDialogHint(btnType)
                    }

                    9 -> {
                        showBalanceLessThanOneYuanDialog(
                            1,
                            "您的余额不足，请更换其他支付方式充电，余额可前往钱包页退款"
                        )
                    }

                    10 -> {
                        showInsufficientBalanceDialog(btnType)
                    }

                    12 -> {
                        val showFlag = mViewModel.balanceShowFlag
                        // Only flags 1 and 2 go on to the merchant configuration check. Any other
                        // value just shows a warning toast.
                        if (showFlag in 1..2) {
                            verifyMerchantConfiguration(showFlag)
                        } else {
                            TipsToast.showWarning("商户余额不满足开电要求，请选择其他支付方式")
                        }
                    }

                    13 -> {
                        showElectronicInsufficientBalanceDialog(0, "您的充电卡余额不足1元，无法充电，请及时续费")
                    }

                    14 -> {
                        checkElectronicState()
                    }

                    15 -> detainmentDialog()

                }
            }
        }

        //设置电量切换
        mViewModel.setCurrentLiveData.observe(this) { data ->
            data.let {
                when (data) {
                    true -> {
                        // The checks skip redundant calls. A view that is INVISIBLE is left
                        // unchanged by both branches.
                        if (mBinding.clPowerModeRoot.visibility == View.GONE) {
                            mBinding.clPowerModeRoot.show()
                        }
                    }

                    false -> {
                        if (mBinding.clPowerModeRoot.visibility == View.VISIBLE) {
                            mBinding.clPowerModeRoot.hide()
                        }
                    }
                }
            }
        }

        //支付显示的数据
        mViewModel.paymentDataLiveData.observe(this) {
            it?.let {
                mBinding.paymentTabView.updatePaymentData(it);
                // actionBtn keeps the latest default tab. Tab 1 is the only one that shows the
                // electronic info pop.
                actionBtn = it.defaultSelectTab
                // Insurance coupon info is reset before coupons are refreshed for the new tab, so
                // the coupon observer reselects from a cleared state.
                resetInsuranceCouponInfo()
                mViewModel.refreshCouponData(actionBtn)

                if (actionBtn == 1) mBinding.tvElectronicInfoPop.show()
                else mBinding.tvElectronicInfoPop.hide()
            }


        }

        //更新相关费用数据
        mViewModel.chargeConsLiveData.observe(this) {
            // An empty string skips both the bottom style and the popup update. The popup is
            // updated only if it has already been created.
            if (StringUtils2.isNotEmpty(it)) {
                setChargeConsBottomStyle(it)
                // The once-insurance checkbox state is passed only while insurance is not active.
                // Otherwise false is sent.
                payInfoPopWindow?.updatePayInfo(
                    mViewModel.payExpenseLiveData.value as String?,
                    mViewModel.getCouponRecordId(),
                    mViewModel.getCouponAmount(),
                    mViewModel.getChargeAmount(),
                    mViewModel.getPayPriceForWay(35),
                    mViewModel.isPayAmountPositive(),
                    if(mViewModel.isInsuranceActive()) false else mBinding.flOnceInsurance.isCheckedOnce(),
                    mViewModel.plateNumberLiveData.value.toString()
                )
            }
        }
    }

}
