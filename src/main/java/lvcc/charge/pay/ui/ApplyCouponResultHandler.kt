/*
 * Handles each state of an apply-coupon request on the pay screen. Loading calls
 * showLoading(false), Error calls hidingDialog and shows the message as a tip, and Success calls
 * hidingDialog, sets the coupon entry label and then redraws the adapter content.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.databinding.ActivityPayBinding
import lvcc.charge.pay.viewmodel.PayViewModel
import unnamed.getColorValue

/**
 * 优惠券申请结果处理器。
 *
 * 申请结果返回后，更新优惠券入口文案并刷新页面内容。
 */
internal fun PayActivity.handleApplyCouponResult(result: Result<CustomApplyCouponInfo>) {
    when (result) {
        is Result.Loading -> {
            showLoading(false)
        }

        is Result.Error -> {
            hidingDialog()
            TipsToast.showTips(result.message)
        }

        is Result.Success -> {
            hidingDialog()
            val data = result.data
            val mBinding = mBinding as ActivityPayBinding
            val discountInfos = (mViewModel as PayViewModel).getChargeCouponList()
            // The label depends on the view model's current charge coupon list, not on the
            // returned data. A null or empty list shows the placeholder text in the grey colour;
            // otherwise the returned coupon name is shown in the other colour.
            if (discountInfos.isNullOrEmpty()) {
                mBinding.discountsText.apply {
                    text = "暂无可用"
                    setTextColor(R.color.color_62676c.getColorValue())
                }
            } else {
                mBinding.discountsText.apply {
                    text = data.chargeCouponName
                    setTextColor(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C.getColorValue())
                }
            }
            // 用当前列表数据刷新页面内容
            updateAdapterContent(payAdapter.Q())
        }
    }
}
