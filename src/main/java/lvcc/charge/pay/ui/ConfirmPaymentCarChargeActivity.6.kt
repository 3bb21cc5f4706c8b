package lvcc.charge.pay.ui

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.CarConfirmPay.KEY_228C10
import lvcc.charge.cloud.common.model.CarConfirmPay.KEY_228T0002
import lvcc.charge.cloud.common.model.CarConfirmPay.KEY_228T0003
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.dialog.CarConfirmLookPayInfoPop
import lvcc.charge.pay.dialog.CarScramDialog
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.IntRange2
import unnamed.Logger
import unnamed.SpanUtils
import unnamed.adjustAmount
import unnamed.formatMoney
import unnamed.getColorValue
import unnamed.hide
import unnamed.isNumberFormat
import unnamed.show

@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity :
    BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {
    @Autowired(name = "simId")
    @JvmField
    var simId = ""

    /**
     * Selects the hint layout in setChargeConsBottomStyle: 1 is the charge-card hold, 2 the
     * prepay, 3 the pre-collect. The default 0 falls to the branch that asks for a pay method.
     */
    private var actionBtn = 0

    private var payInfoPopWindow: CarConfirmLookPayInfoPop? = null

    private fun resetSingleInsuranceData() {
        if (mViewModel.insuranceFlag == 1 || mViewModel.isInsuranceSelected2()) {
            mBinding.insuranceView.updateSelectPos()
            mViewModel.displayPriceLiveData.value = mBinding.insuranceView.getSelectPosPrice()
            BurialPointProvider.onPageCollectionEvent(KEY_228C10.key)
        }
    }

    private fun setChargeConsBottomStyle(chargeFee: String = "-1") {
        Logger.log("触发 setChargeConsBottomStyle=========底部文案刷新===")
        // With zero ports or free charging, the hint stays visible with its current text and
        // nothing below runs.
        if (mViewModel.portNumLiveData.value == 0 || mViewModel.isFreeCharge()) {
            mBinding.tvPaymentHintText.show()
            return
        }
        // Pay way 5 under mode 3 hides the hint entirely.
        if (mViewModel.isFreeCharge() || actionBtn == 3 && getPayWayType() == 5) {
            mBinding.tvPaymentHintText.hide()
            return
        } else {
            mBinding.tvPaymentHintText.show()
        }
        // The discount amount is read from plateNumberLiveData as a string. "0" or a non-numeric
        // value means no discount suffix.
        val discountPrice = mViewModel.plateNumberLiveData.value.toString()

        when (actionBtn) {
            1 -> {
                payInfoPopWindow?.updateDiscountPrice(discountPrice, chargeFee)
                val chargeCostText = chargeFee.formatMoney()
                Logger.log("充电卡预扣金额===${chargeCostText}")
                var payTypeTitleStr = "充电卡预扣${chargeCostText}元电费"
                if (!mViewModel.isPayAmountPositive()) {
                    payTypeTitleStr = "收电子充电卡${chargeCostText}元"
                    // A negative order value hides both the card info popup and the hint.
                    if (mViewModel.getOrderNoIntValue().toDouble() < 0.0) {
                        mBinding.tvElectronicInfoPop.hide()
                        mBinding.tvPaymentHintText.hide()
                    } else {
                        mBinding.tvElectronicInfoPop.show()
                        mBinding.tvPaymentHintText.show()
                    }
                }
                mBinding.tvPaymentHintText.setText(payTypeTitleStr)

                // Spans are computed on the text just set. The amount gets the highlight colour,
                // and the part from "." up to "元" is drawn at 80%, so the cents shrink in
                // "…30.00元…".
                val hintText = mBinding.tvPaymentHintText.text
                mBinding.tvPaymentHintText.setText(SpanUtils.setRelativeSize(
                    SpanUtils.setForegroundColor(
                        hintText,
                        range = IntRange2(
                            hintText.lastIndexOf(chargeCostText),
                            hintText.lastIndexOf(chargeCostText) + chargeCostText.length
                        ),
                        textColor = getColorValue(R.color.text_color_FF5400)
                    ),
                    IntRange2(
                        hintText.lastIndexOf("."),
                        hintText.lastIndexOf("元")
                    ),
                    0.80f
                ))
                // The discount is appended last, so every lastIndexOf here finds the discount's
                // own amount, decimal point and "元", not the earlier fee.
                if (discountPrice != "0" && discountPrice.isNumberFormat()) {
                    val discountPriceFee = discountPrice.formatMoney()
                    mBinding.tvPaymentHintText.append("(优惠${discountPriceFee}元)")
                    val originTvPaymentHintText = mBinding.tvPaymentHintText.text
                    mBinding.tvPaymentHintText.setText(SpanUtils.setRelativeSize(
                        SpanUtils.setForegroundColor(
                            originTvPaymentHintText,
                            range = IntRange2(
                                originTvPaymentHintText.lastIndexOf(discountPriceFee),
                                originTvPaymentHintText.lastIndexOf(discountPriceFee) + discountPriceFee.length
                            ),
                            textColor = getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4C30)
                        ),
                        range = IntRange2(
                            originTvPaymentHintText.lastIndexOf("."),
                            originTvPaymentHintText.lastIndexOf("元")
                        ),
                        0.80f
                    ))
                }
            }

            2 -> {
                // "-1" is the default meaning no fee was supplied. In that case mode 2 leaves the
                // previous text unchanged.
                if (chargeFee.isNumberFormat() && chargeFee != "-1") {
                    // When payment is possible, the fee is adjusted against the total price text
                    // before formatting.
                    val innerChargeCostText = (
                        if (mViewModel.canPay()) chargeFee.adjustAmount(mViewModel.getTotalPriceText()) else chargeFee
                    ).formatMoney()
                    mBinding.tvPaymentHintText.setText("预付" + innerChargeCostText + "元充电费用")
                    // indexOf is enough here because the text holds a single amount.
                    mBinding.tvPaymentHintText.setText(
                        SpanUtils.setRelativeSize(
                        mBinding.tvPaymentHintText.text,
                        IntRange2(
                            mBinding.tvPaymentHintText.text.indexOf("."),
                            mBinding.tvPaymentHintText.text.indexOf("元")
                        ),
                         0.80f
                    ))
                }
            }

            3 -> {
                // A missing or non-numeric fee shows 0.00 so that the span indices below still
                // find "." and "元".
                mBinding.tvPaymentHintText.setText(
                    if (chargeFee.isNumberFormat() && chargeFee != "-1") "预收" + chargeFee.formatMoney() + "元充电费用"
                    else "预收0.00元充电费用"
                )
                mBinding.tvPaymentHintText.setText(SpanUtils.setRelativeSize(
                    mBinding.tvPaymentHintText.text,
                    IntRange2(
                        mBinding.tvPaymentHintText.text.indexOf("."),
                        mBinding.tvPaymentHintText.text.indexOf("元")
                    ),
                    0.80f
                ))

                // With pay way 1, an insufficient-balance message replaces the pre-collect text.
                // The insurance switch is checked before the coupon switch. A worry-free type
                // other than 1 to 3 keeps the pre-collect text.
                if (getPayWayType() == 1) {
                    if (mViewModel.insuranceSwitchLiveData.value == false) {
                        mBinding.tvPaymentHintText.setText("余额不足购买安心充电")
                    } else if (mViewModel.couponSwitchLiveData.value == false) {
                        val worryFreeTravelParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
                        if (worryFreeTravelParams?.worryFreeBusinessType == 1) {
                            mBinding.tvPaymentHintText.setText("余额不足购买无忧出行")
                        } else if (worryFreeTravelParams?.worryFreeBusinessType == 2) {
                            mBinding.tvPaymentHintText.setText("余额不足购买车无忧")
                        } else if (worryFreeTravelParams?.worryFreeBusinessType == 3) {
                            mBinding.tvPaymentHintText.setText("余额不足购买充电无忧")
                        }
                    }
                }

                // The discount suffix is appended even after an insufficient-balance message has
                // replaced the text.
                if (getPayWayType() == 1 && discountPrice != "0" && discountPrice.isNumberFormat()) {
                    val discountPriceFee = discountPrice.formatMoney()
                    mBinding.tvPaymentHintText.append("(优惠${discountPriceFee}元)")
                    val originTvPaymentHintText = mBinding.tvPaymentHintText.text
                    mBinding.tvPaymentHintText.setText(SpanUtils.setRelativeSize(
                        SpanUtils.setForegroundColor(
                            originTvPaymentHintText,
                            range = IntRange2(
                                originTvPaymentHintText.lastIndexOf(discountPriceFee),
                                originTvPaymentHintText.lastIndexOf(discountPriceFee) + discountPriceFee.length
                            ),
                            textColor = getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4C30)
                        ),
                        range = IntRange2(
                            originTvPaymentHintText.lastIndexOf("."),
                            originTvPaymentHintText.lastIndexOf("元")
                        ),
                        0.80f
                    ))
                }
            }

            else -> {
                // No mode is selected, so the hint is hidden and the pay button prompts for a pay
                // method.
                mBinding.tvPaymentHintText.hide()
                mBinding.tvPay.setText("请选择支付方式后启动充电")
            }
        }
    }

    private var discountViewStateJob: Job? = null
    /**
     * Cancels the previous job so that only the latest show or hide request updates the discount
     * view when calls come in quickly.
     */
    private fun setDisCountContentViewShowState(isShow: Boolean) {
        discountViewStateJob?.cancel()
        discountViewStateJob = lifecycleScope.launch {
            updateDiscountViewState(isShow, isFromWithHold = true)
        }
    }

    /**
     * 余额<1元
     * @param hintContent 充电提醒信息
     */
    private fun showBalanceLessThanOneYuanDialog(step: Int, hintContent: String) {
        // With the environment available, the dialog offers switching to the charge-card tab.
        // Otherwise a single-button dialog opens and a forced tracking event is sent: KEY_228T0002
        // for step 0 and KEY_228T0003 for any other step.
        if (mViewModel.isEnvAvailable()) {
            //余额小于1元提醒
            CustomNewDialog.Builder(this)
                .setTitle("充电提醒")
                .setHeaderVisible(true)
                .setMessage(hintContent)
                .setLeftButtonText("知道了")
                .setLeftClickListener(balanceDialogLeftClickListener)
                .setRightButtonText("充电卡充电")
                .setRightClickListener {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0018.key)
                    //充电卡充电
                    mBinding.paymentTabView.refreshSelectTab(1)
                }.show()
        } else {
            CustomSingleDialog.Builder(this)
                .setExtraVisible(false)
                .setMessage("充电提醒")
                .setBodyText(hintContent)
                .setConfirmText("知道了")
                .setOnConfirmClick(balanceConfirmClick(step))
                .show()

            when (step) {
                0 -> {
                    BurialPointProvider.onPageCollectionForceEvent(KEY_228T0002.key)
                }
                else -> {
                    BurialPointProvider.onPageCollectionForceEvent(KEY_228T0003.key)
                }
            }
        }

    }

    /**
     *  余额小于30元提醒
     */
    private fun showBalanceLessThanThirtyDialog() {
        // Step 1 marks the under-30 reminder. The wording offers renewal only when the environment
        // is available.
        showElectronicInsufficientBalanceDialog(1, if (mViewModel.isEnvAvailable()) "您的充电卡余额不足30元，可能不满足此次充电，请及时续费" else "您的充电卡余额不足30元，可能不满足此次充电，可选择其他支付方式充电")
    }

    private fun showCarScramDialog(takeUseLockFlag: Boolean = false) {
        CarScramDialog.Builder(this).also {
            it.show()
            // Confirming dismisses the dialog first and then starts SIM polling, whose callback
            // does nothing.
            it.setOnConfirmListener { dialog ->
                dialog?.dismiss()
                mViewModel.startSimPolling(simId, object : SimplePollingCallback() {
                    override fun callback(recordIndex: Int, index: Int) {
                    }
                })
            }
            it.updateHeaderState(mViewModel.payMethodLiveData.value == 1)
            // Only an unlock failure retitles the dialog. There, re-select sends an emergency
            // unlock for estateId3.
            if (takeUseLockFlag) {
                it.setTitle("急停解除失败")
                it.setReSelectListener {
                    ChargeDetailServiceProvider.sendEmergencyUnlock(mViewModel.estateId3)
                }
            }
        }
    }
}
