/*
 * Builds a centered, non-cancelable dialog that announces a received car-wash coupon. The Builder
 * inflates the layout and wires both the complete and close controls in its constructor. Callers
 * then call bindCoupon to fill in the texts. closeCallback, if set, runs before the dialog is
 * dismissed from either control.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogWashDiscountBinding
import lvcc.charge.cloud.common.model.wash.WashCouponEnumType
import lvcc.charge.cloud.common.model.wash.WashCouponInfo
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.format
import unnamed.formatValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

object WashDiscountDialog {


    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogWashDiscountBinding.inflate(LayoutInflater.from(activity))

        /**
         * Read only at click time, so it may be assigned after the Builder is constructed.
         */
        var closeCallback: (() -> Unit)? = null

        /**
         * Relies on binding already being initialized, which holds because its property is
         * declared above this block.
         */
        init {
            setContentView(binding.root)
            setAnimStyle(BaseDialog.AnimStyle.IOS)
            setGravity(Gravity.CENTER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            initView()
        }

        private fun initView() {
            binding.tvComplete.setDebouncedClick {
                closeCallback?.invoke()
                dismiss()
            }

            binding.ivClose.setDebouncedClick {
                closeCallback?.invoke()
                dismiss()
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindCoupon(washCouponInfo: WashCouponInfo) {
            binding.tvCouponDesc.text = washCouponInfo.couponDesc
            val couponMinConsumption = washCouponInfo.couponMinConsumption
            // a value that does not parse is retried without a trailing ".0"
            val minConsumption = couponMinConsumption?.let {
                it.toDoubleOrNull() ?: if (it.endsWith(".0")) {
                    it.substring(0, it.length - 2).toDoubleOrNull()
                } else {
                    null
                }
            }
            // A missing, unparsable or non-positive minimum shows the no-threshold rule. Otherwise
            // the raw string, not the parsed number, is formatted into the text. For example,
            // "50.0" parses to 50.0 and passes the check, and its formatted raw string is shown.
            binding.tvDiscountRule.text =
                (minConsumption ?: 0.0).let {
                    if (it <= 0.0) {
                        "无门槛"
                    } else {
                        "满${washCouponInfo.couponMinConsumption.format}元可用"
                    }
                }
            // Types outside the three listed get a placeholder label, and the next when leaves the
            // price views untouched for them.
            val couponTypeStr = when (washCouponInfo.couponType) {
                WashCouponEnumType.DISCOUNT -> "折扣券"
                WashCouponEnumType.REDUCE -> "满减券"
                WashCouponEnumType.FREE -> "免费券"
                else -> "未知"
            }
            // Discount coupons show the discount unit, while reduce and free coupons show the
            // currency unit. Only reduce passes 2 as formatValue's first argument.
            when (washCouponInfo.couponType) {
                WashCouponEnumType.DISCOUNT -> {
                    binding.tvPriceUnit.hide()
                    binding.tvPriceDiscountUnit.show()
                    binding.tvPriceValue.text = washCouponInfo.couponValue.formatValue(1, 1)
                }

                WashCouponEnumType.REDUCE -> {
                    binding.tvPriceUnit.show()
                    binding.tvPriceDiscountUnit.hide()
                    binding.tvPriceValue.text = washCouponInfo.couponValue.formatValue(2, 1)
                }

                WashCouponEnumType.FREE -> {
                    // Overrides the threshold text set above, whatever the minimum consumption is.
                    binding.tvDiscountRule.text = "无门槛"
                    binding.tvPriceUnit.show()
                    binding.tvPriceDiscountUnit.hide()
                    binding.tvPriceValue.text = washCouponInfo.couponValue.formatValue(1, 1)
                }
                else -> {}
            }
            binding.tvCouponName.text = washCouponInfo.couponName
            // A count of 2 puts the count and its unit word into the title, while a count of 1 or
            // less leaves the count out.
            if (washCouponInfo.couponCount > 1) {
                binding.tvDialogTitle.text =
                    "恭喜获得" + washCouponInfo.couponCount + "张" + "洗车" + couponTypeStr
            } else {
                binding.tvDialogTitle.text = "恭喜获得" + "洗车" + couponTypeStr
            }
        }
    }
}
