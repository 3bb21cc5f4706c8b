/*
 * Handles each state of an insurance coupon request. Loading calls showLoading(false), Error calls
 * hidingDialog and shows the message, and Success calls hidingDialog, shows the coupon name and
 * updates the matching coupon info's selection before redrawing the adapter content.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.databinding.ActivityPayBinding
import unnamed.isNotEmptyString

/**
 * 保险优惠券申请结果处理器。
 *
 * 将选中的保险券同步到页面、弹窗与优惠券选中状态，并刷新页面内容。
 */
internal fun PayActivity.handleInsuranceCouponResult(result: Result<CustomApplyCouponInfo>) {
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
            val couponInfo = mViewModel.getInsuranceCouponInfo(data.insuranceCouponRecordId)

            // 更新优惠券名称
            (mBinding as ActivityPayBinding).insuranceDiscountsText.text = data.insuranceCouponName

            insuranceCouponDialog?.run {
                setCouponSelected(data.insuranceCouponRecordId)
                // With a dialog present, the coupon is selected only when isNotEmptyString holds
                // for the record id and the id isn't "0". With no dialog, it is always marked
                // selected. A null couponInfo skips both.
                couponInfo?.select = data.insuranceCouponRecordId.isNotEmptyString() && data.insuranceCouponRecordId != "0"
            } ?: run {
                couponInfo?.select = true
            }
            // 用当前列表数据刷新页面内容
            updateAdapterContent(payAdapter.Q())
        }
    }
}
