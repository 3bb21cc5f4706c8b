/*
 * Shows a popup that slides in from the bottom and breaks the amount to pay into charging fee,
 * discount, electronic card deductions, parking fee and an optional add-on service. The view
 * binding is only created in onViewCreated, and showPriceInfo silently does nothing before that,
 * so it must run after the content view exists. Each section is shown or hidden from the values
 * passed in, with money strings parsed by NumberParser and missing or unparseable amounts counted
 * as zero.
 */
package lvcc.charge.pay.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import lvcc.charge.pay.R
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.pay.databinding.PopConfirmLookPayPriceInfoBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.NumberParser
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.StringUtils2
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class ConfirmLookPayPriceInfoPop(context: Context) : BasePopupWindow(context) {
    /**
     * Null until onViewCreated binds the content view; every use goes through a null check.
     */
    var binding: PopConfirmLookPayPriceInfoBinding? = null

    init {
        setContentView(R.layout.pop_confirm_look_pay_price_info)
        setPopupGravity(48)
        setBackgroundColor(getColorValue(CommonR.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(80)
    }

    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        super.onPopupLayout(popupRect, anchorRect)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopConfirmLookPayPriceInfoBinding.bind(contentView)
        // Both the close icon and the whole content area dismiss the popup, so a tap on either
        // closes it.
        binding?.closeIcon?.setDebouncedClick {
            this@ConfirmLookPayPriceInfoPop.dismiss()
        }

        binding?.contentLayout?.setDebouncedClick {
            this@ConfirmLookPayPriceInfoPop.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showPriceInfo(
        currentPayPrice: String = "",
        chargePrice: String = "",
        insurancePrice: String? = "", //保险服务费，服务费
        chargeDiscountPrice: String = "",
        serviceFee: String? = null, //停车服务费用
        serviceFeeTipMsg: String? = null, //停车服务费提示
        isSelectedElectronicCard: Boolean = false,
        isSelectedWorryFreeTravel: Boolean = false,
        worryFeeTravelPrice: Double? = 0.0,
        isSupportServiceFeeShow: Boolean = false
    ) {
        // Shadows the nullable field with a non-null local. If the content view is not yet bound,
        // no text or visibility is changed.
        val binding = binding ?: return
        //当前支付费用
        binding.currentPayPrice.text = StringUtils2.formatPrice(currentPayPrice)
        //充电费
        binding.chargePrice.text = StringUtils2.formatPrice(chargePrice)
        //充电优惠
        val chargeDiscount = NumberParser.parseDoubleOrNull(chargeDiscountPrice) ?: 0.0
        // Only a strictly positive discount is shown; "0", an empty string or an unparseable value
        // all hide the row.
        if (chargeDiscount > 0.0) {
            binding.chargeDiscountLayout.show()
            binding.chargeDiscountPrice.text = StringUtils2.formatPrice(chargeDiscountPrice)
        } else {
            binding.chargeDiscountLayout.hide()
        }
        //充电电卡抵扣
        if (isSelectedElectronicCard) {
            binding.chargeElectronicDeductionLayout.show()
            // The deduction is the subtractPrice result of chargePrice and chargeDiscountPrice
            // read back as a double, and a null or negative result becomes 0.0. For example, a
            // result of "-2.00" is clamped and shown through formatPrice("0.0").
            var electronicDeductionFee = NumberParser.parseDoubleOrNull(
                StringUtils2.subtractPrice(
                    chargePrice,
                    chargeDiscountPrice
                )
            ) ?: 0.0
            if (electronicDeductionFee < 0) {
                electronicDeductionFee = 0.0
            }
            //电卡抵扣金额
            binding.electronicChargeDiscountPrice.text =
                StringUtils2.formatPrice(electronicDeductionFee.toString())
        } else {
            binding.chargeElectronicDeductionLayout.hide()
        }
        //是否有停车费
        if (isSupportServiceFeeShow == true) {
            binding.serviceFeeDetailLayout.show()
            //停车费
            val serviceFeeStr = StringUtils2.formatAmount(serviceFee)
            binding.serviceFeePrice.text = StringUtils2.formatPrice(serviceFeeStr)
            if (serviceFeeTipMsg != null) {
                binding.serviceFeeType.show()
                // A null tip hides the label, while an empty tip still shows as empty parentheses.
                binding.serviceFeeType.text = "($serviceFeeTipMsg)"
            } else {
                binding.serviceFeeType.hide()
            }
            if (isSelectedElectronicCard) {
                binding.serviceFeeElectronicDeductionLayout.show()
                binding.electronicServiceFeeDiscountPrice.text = StringUtils2.formatPrice(serviceFeeStr)
            } else {
                binding.serviceFeeElectronicDeductionLayout.hide()
            }
        } else {
            binding.serviceFeeDetailLayout.hide()
        }

        // Worry-free travel takes precedence over insurancePrice: when it is selected, the
        // insurance value is ignored, and a null or non-positive worryFeeTravelPrice hides the
        // row. The price text comes from Double.toString, so 3.0 is passed as "3.0".
        if (isSelectedWorryFreeTravel) {
            if ((worryFeeTravelPrice ?: 0.0) > 0.0) {
                binding.insurancePrice.text = StringUtils2.formatPrice(worryFeeTravelPrice.toString())
                binding.insuranceInfoLayout.show()
                //服务类型
                binding.serviceTypeName.text = "无忧出行"
            } else {
                binding.insuranceInfoLayout.hide()
            }
        } else {
            //安心充电
            val insurancePriceValue = insurancePrice?.let { NumberParser.parseDoubleOrNull(it) } ?: 0.0
            if (insurancePriceValue > 0.0) {
                binding.insurancePrice.text = StringUtils2.formatPrice(insurancePrice)
                binding.insuranceInfoLayout.show()
                //服务类型
                binding.serviceTypeName.text =
                    getStringResource(CommonR.string.str_safe_charging_service)
            } else {
                binding.insuranceInfoLayout.hide()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }


}
