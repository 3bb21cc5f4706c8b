package lvcc.charge.pay.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.HashMap
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceCouponDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.AppointFixedTimeConfigBean
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeInsuranceTagIndex
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo
import lvcc.charge.cloud.common.model.custom.CustomInsuranceStatus
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.EventBus
import unnamed.Logger
import unnamed.StringUtils
import unnamed.formatAmount
import unnamed.formatSmartTime
import unnamed.getColorValue
import unnamed.hide
import unnamed.isValidNumber
import unnamed.setFontSize
import unnamed.show

@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity :
    BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {

    private var actionBtn = 0

    private var insuranceCouponDialog: InsuranceCouponDialog.Builder? = null

    private var insuranceType = 0

    private fun onPayButtonTextChanged(s: String) {
        val text = if (mViewModel.isInsuranceFeeIncluded) {
            s + "\n含安心充电防护服务" + mViewModel.insuranceServiceFee + "元"
        } else {
            s
        }
        // Fires the page event only when the label first switches to the buy-card-and-start
        // wording, not on every refresh that still shows it.
        if (!mBinding.btnConfirmPay.text.toString()
                .contains("购卡启动充电") && text.contains("购卡启动充电")
        ) {
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228U0001.key)
        }
        val spannableString = SpannableString(text)
        if (text.contains(".")) {
            val dotPos = text.indexOf(".")
            // The span covers the first dot and the two characters after it, so "12.50元" shrinks
            // ".50" (dot at index 2, span 2 to 5); only the first dot in the text is handled.
            val end = dotPos + 3
            // A dot with fewer than two characters after it gets no span, which keeps the span end
            // inside the text.
            if (end <= text.length) {
                spannableString.setSpan(
                    RelativeSizeSpan(0.8f),
                    dotPos,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Bold covers only the caller's text, not the appended insurance line; this holds because
        // text always starts with s.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Everything after the line break, which is the insurance fee line, is drawn at 12dp.
        val start = text.indexOf('\n')
        if (start != -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true),
                start + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The colour is read from the button's enabled state at the time of the call, so it
            // follows that state only if the text is set again after the state changes.
            val color = if (mBinding.btnConfirmPay.isEnabled) "#C1FFD6" else "#AFB0B3"
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                start + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.btnConfirmPay.text = spannableString
    }

    private fun onPayEnableChanged(enable: Boolean) {
        mBinding.run {

            var isInsurance = false
            if (enable) {
                // When payment becomes possible with insurance selected but no electronic card, a
                // buy-card event is posted before the button is enabled.
                if (mViewModel.isInsuranceSelected && !mViewModel.hasElectronicCard) {
                    EventBus.getDefault().post(BuyElectronicCardEvent(1, ""))
                }
                btnConfirmPay.isEnabled = true
                loadingView.dismiss()
            } else {
                btnConfirmPay.isEnabled = false
                // When actionBtn is 1, the one-time insurance row decides the insurance flag;
                // otherwise the safe-charge view's selection does. An active insurance sets it
                // either way.
                if (this@ConfirmPaymentCarChargeActivity.actionBtn == 1) {
                    if ((flOnceInsurance.visibility == View.VISIBLE && mViewModel.isWorryFreeChecked) || mViewModel.isInsuranceActive) {
                        isInsurance = true
                    }

                } else {
                    if ((safeChargeView.isSelectInsurance && mViewModel.isInsuranceOptionAvailable()) || mViewModel.isInsuranceActive) {
                        isInsurance = true
                    }

                }
                // The view model's dialog is closed before the loading view is shown, so the two
                // never appear together.
                mViewModel.dismissLoadingDialog()
                this@ConfirmPaymentCarChargeActivity.loadingView.show(mViewModel.hintListLiveData.value, isInsurance)
            }
        }
    }

    private fun onSafeChargeDialogShowChanged(
        enable: Boolean?
    ) {
        mBinding.safeChargeView.setSafeChargeDialogShow(enable)
    }

    private fun onCouponDiscountChanged(enableDiscountAmount: String) {
        Logger.debug("执行优惠券计算结果刷新")
        val preFunction = mViewModel.payPriceLiveData.value
        // "-1" is passed when no pay price has arrived yet.
        setChargeConsBottomStyle(preFunction ?: "-1")

        // A non-numeric discount or exactly "0" shows the coupon count instead of an amount.
        if (!enableDiscountAmount.isValidNumber() || enableDiscountAmount == "0") {
            val couponList = mViewModel.getCouponList()
            val merchantWorryFreeCoupon = mBinding.tvCoupon
            if (couponList == null || couponList.isEmpty()) {
                merchantWorryFreeCoupon.text = "暂无可用"
                merchantWorryFreeCoupon.setTextColor(getColorValue(R.color.color_62676c))
            } else {
                merchantWorryFreeCoupon.text = "${couponList.size}张可用"
                merchantWorryFreeCoupon.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C))
            }
        } else {
            val end = enableDiscountAmount.formatAmount()

            mBinding.tvCoupon.run {
                setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C))
                text = "-${getString(R.string.money_tag)}${end}"
                // The range from the start to the dot enlarges the sign, currency tag and
                // whole-number part of the discount.
                val index = this.text.indexOf(".")
                text = text.setFontSize(0..index, 1.2f)
            }
        }
        mViewModel.updatePayItem(actionBtn, getPayWayType(), mBinding.safeChargeView.selectInsuranceType)
    }

    private fun onChargePortDetailChanged(chargePortDetailResponse: ChargePortDetailResponse?) {
        mBinding.run {
            if (chargePortDetailResponse != null) {
                tvAddress.text = chargePortDetailResponse.device?.address ?: ""
                StringUtils.bindFlag(this.invoiceFlagView, chargePortDetailResponse.businessInvoiceFlag)
            }

            // Invoice tips are checked even when the response is null.
            mViewModel.checkInvoiceTips { enable, text: String? ->

                tvInvoicingTips.text = text ?: ""
                if (enable) {
                    cardInvoicingTips.show()
                } else {
                    cardInvoicingTips.hide()
                }
            }
        }
    }

    private fun onInsuranceStatusChanged(safeCharge: CustomInsuranceStatus?) {
        if (safeCharge?.isSelectInsurance == true) {
            mBinding.safeChargeView.updateSelectLastPos(safeCharge.notRequestBusinessType)
        }
    }

    /**
     * 上次选择安心充电类型
     */
    private var lastInsurnaceType = 0

    private fun onInsuranceCouponChanged(insuranceCoupon: CustomInsuranceCoupon?) {
        if (insuranceCoupon != null) {
            val selectPosition = insuranceCoupon.selectPosition
            val couponInfo: CouponInfo? =
                this@ConfirmPaymentCarChargeActivity.mViewModel.getCouponInfo(
                    this@ConfirmPaymentCarChargeActivity.mBinding.safeChargeView.serviceDuration,
                    selectPosition
                )
            if (insuranceCoupon.isSelectCoupon && insuranceCoupon.insurancePrice.isValidNumber()) {
                mBinding.tvInsuranceCoupon.text = couponInfo?.name
                insuranceCouponDialog?.setItemSelected(selectPosition, true)
                Logger.debug("选中安心充优惠券")
            } else {
                val couponList: List<CouponInfo>? =
                    mViewModel.getInsuranceCouponList(mBinding.safeChargeView.serviceDuration)
                mBinding.tvInsuranceCoupon.text = "${couponList?.size ?: 0}张可用"
                insuranceCouponDialog?.clearSelection()
                Logger.debug("取消选中安心充")
            }
            // The coupon is marked selected when the dialog has not been built yet, or when the
            // insurance type differs from the previous call.
            if (insuranceCouponDialog == null) {
                couponInfo?.select = true
            } else if (lastInsurnaceType != insuranceType && couponInfo != null) {
                couponInfo.select = true
            }
        }

        mViewModel.updatePayItem(
            actionBtn, getPayWayType(), mBinding.safeChargeView.selectInsuranceType, this@ConfirmPaymentCarChargeActivity.getCurrentPrePayPos()
        )
        // This is stored after the pay items are updated, so the next call compares against this
        // call's type.
        lastInsurnaceType = insuranceType
    }

    private fun onMonthCardExpired(monthlyCardInfo: MonthCardInfo?) {
        monthlyCardInfo?.let { monthlyCardExpireDialog(it) }
    }

    private fun onInsuranceLabelChanged(labelData: HashMap<Any?, Any?>?) {
        if (labelData != null) {
            //安心充电标签配置信息
            mBinding.safeChargeView.setLabelData(labelData)
            labelData[ChargeInsuranceTagIndex.INSURANCE_SUB_TITLE_TAG.tagIndex].let {
                if (it == null) {
                    Logger.warn("没有找到安心充电标签配置")
                } else {
                    // The value under this tag must be a SafeChargeLabelInfo; any other type
                    // throws ClassCastException.
                    val safeChargeLabelInfo = it as SafeChargeLabelInfo
                    mBinding.flOnceInsurance.setInsuranceSubTitle(safeChargeLabelInfo.content)
                    // The frequency insurance subtitle is set only while frequency is left.
                    if (mViewModel.hasInsuranceFrequencyLeft) {
                        mBinding.flFrequencyInsurance.setInsuranceSubTitle(safeChargeLabelInfo.content)
                    }
                }
            }
        }
    }

    private fun onCustomTimeConfigChanged(bean: AppointCustomTimeConfigBean?) {
        if (bean != null) {
            // Type 0 shows immediate start; any other type shows the formatted start timestamp.
            val startChargeTimeText = if (bean.startChargeTimeType == 0) {
                "立即开始"
            } else {
                bean.startTimeStamp.toString().formatSmartTime()
            }
            val endChargeTimeText = if (bean.endChargeTimeType == 0) {
                "充满为止"
            } else {
                bean.endTimeStamp.toString().formatSmartTime()
            }
            val customTime = "${startChargeTimeText}-$endChargeTimeText"
            mBinding.tvCustomTime.text = customTime
        } else {
            mBinding.tvCustomTime.text = ""
        }
    }

    private fun onOrderListChanged(list: List<*>?) {
        // The fixed-time option and its divider are shown only when the list has two or more
        // entries.
        if (list != null && list.isNotEmpty() && list.size != 1) {
            this.mBinding.vSplitRg.show()
            this.mBinding.rbFixedTime.show()

        } else {
            this.mBinding.vSplitRg.hide()
            this.mBinding.rbFixedTime.hide()
        }
    }

    private fun onFixedTimeConfigChanged(bean: AppointFixedTimeConfigBean?) {
        if (bean != null) {
            val startChargeTimeText = if (bean.fixedTimeStartChargeTimeType == 0) {
                "立即开始"
            } else {
                bean.fixedTimeStartTimeStamp.toString().formatSmartTime()
            }

            // The fixed-time end is always a timestamp; there is no charge-until-full case here.
            val endChargeText =
                bean.fixedTimeEndTimeStamp.toString().formatSmartTime()
            val fixedTime = "${startChargeTimeText}-$endChargeText"
            mBinding.tvFixedTime.text = fixedTime
        } else {
            mBinding.tvFixedTime.text = ""
        }
    }

    private fun onRefreshPayInfo(initializationAvailable: Boolean) {
        if (initializationAvailable) {
            mViewModel.updatePayItem(actionBtn, getPayWayType(), mBinding.safeChargeView.selectInsuranceType)
            val carPileInitializationInfo: CustomCarPileInitializationInfo? =
                this@ConfirmPaymentCarChargeActivity.mViewModel.carPileInitializationInfoLiveData.value
            this@ConfirmPaymentCarChargeActivity.mBinding.electronicCardView.updateElectronicCardViewStyle(this@ConfirmPaymentCarChargeActivity.mViewModel.isEnvAvailable,
                this@ConfirmPaymentCarChargeActivity.mViewModel.shouldShowInsurance, this@ConfirmPaymentCarChargeActivity.mViewModel.isBalanceSufficient,
                this@ConfirmPaymentCarChargeActivity.mViewModel.orderNo,
                carPileInitializationInfo?.electronicTagInfo,
                this@ConfirmPaymentCarChargeActivity.mViewModel.isElectronicCardShown
            )


            // A null info also passes this check because null is not -1, and the tab index passed
            // is always 1, not defaultSelectTab.
            if (carPileInitializationInfo?.defaultSelectTab != -1) {
                mBinding.electronicCardView.refreshSelectTab(1)
            }
        }
    }

    private fun onLoadingChanged(load: Boolean) {
        when (load) {
            true -> {
                showLoading()
            }
            false -> {
                hidingDialog()
            }
        }
    }

    private fun onQualificationInfoChanged(qualification: QualificationsConfigInfo?) {
        qualification?.let { mBinding.qualificationView.setOperationQualificationInfo(it) }
    }

    private fun onStationQualificationImageChanged(url: String?) {
        mBinding.qualificationView.setStationQualificationImageUrl(url)
    }
}
