/*
 * Handles a coupon-application result on the payment confirmation page. Loading shows the loading
 * dialog, error only closes it, and success closes it and redraws the discount row. The row
 * appears only when the view model reports both discount support and coupon enablement. Its coupon
 * list then picks either a grey "none available" label or the coupon name in red with the amount
 * saved. updatePrice runs on every success, even when the row is hidden.
 */
package lvcc.charge.pay.ui

import android.view.View
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding
import lvcc.charge.pay.viewmodel.PaymentViewModel
import unnamed.formatPrice
import unnamed.getColorValue
import unnamed.hide
import unnamed.show

internal fun ConfirmPaymentPageActivity.applyCouponResult(it: Result<CustomApplyCouponInfo>) {
    when (it) {
        is Result.Loading -> showLoading()
        is Result.Error -> hidingDialog()
        is Result.Success -> {
            hidingDialog()
            // 申请优惠券成功，更新界面
            val data = it.data
            // Casts assume the activity's binding and view model are these concrete types; any
            // other type throws ClassCastException.
            val binding = mBinding as ActivityConfirmPaymentPageBinding
            if (mViewModel.isDiscountSupported() && mViewModel.isCouponEnabled()) {
                binding.payConfirmDiscountsLayout.show()
                // 如果不为空,并且里面的个数不为0说明有券
                val couponNos = (mViewModel as PaymentViewModel).getCouponList()
                // A null list and an empty list both count as having no coupon.
                if (couponNos.isNullOrEmpty()) {
                    binding.discountPrice.text = "暂无可用"
                    binding.discountPrice.setTextColor(getColorValue(R.color.color_62676c))
                } else {
                    binding.discountPrice.text = data.chargeCouponName
                    binding.discountPrice.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C))
                    // The saved-amount text is still set below even when the result marks no
                    // coupon selected and the view is gone.
                    binding.alreadyDiscountPrice.visibility =
                        if (data.isSelectCoupon) View.VISIBLE else View.GONE
                    val deductionPrice =
                        (data.deductionPrice ?: "0").formatPrice()
                    binding.alreadyDiscountPrice.text =
                        "已优惠" + getString(R.string.money_tag) + deductionPrice
                }
            } else {
                binding.payConfirmDiscountsLayout.hide()
                binding.alreadyDiscountPrice.hide()
            }
            // A null pay price is passed on as an empty string.
            updatePrice(data.payPrice ?: "")
        }
    }
}
