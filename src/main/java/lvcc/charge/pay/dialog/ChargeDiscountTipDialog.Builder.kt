/*
 * Builds a centred, non-cancelable coupon tip dialog at 80% of screen width. It lists at most two
 * coupons and closes only through its two close buttons, each of which runs onCloseCallback before
 * dismissing. The coupon count drives the layout: updateLayoutForCount sets spacing and an overlay
 * view from the full count, while the adapter receives only the first two entries.
 */
package lvcc.charge.pay.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.custom.ChargeDiscountCouponUiModel
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.pay.adapter.ChargeDiscountCouponAdapter
import lvcc.charge.pay.databinding.DialogChargeDiscountTipBinding
import unnamed.ColorUtils
import unnamed.ScreenUtils
import unnamed.setDebouncedClick
import unnamed.gone
import unnamed.setMargins
import unnamed.visible

class ChargeDiscountTipDialog {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {
        private val binding: DialogChargeDiscountTipBinding = DialogChargeDiscountTipBinding.inflate(LayoutInflater.from(activity))
        /**
         * Read at click time, so it can be assigned any time before the user closes the dialog;
         * when null, closing only dismisses.
         */
        var onCloseCallback: (() -> Unit)? = null

        private val couponAdapter by lazy { ChargeDiscountCouponAdapter() }

        init {
            setContentView(binding.root)
            setWidth(((ScreenUtils.getScreenWidth() * 0.80)).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            // Vertical scrolling and nested scrolling are off, so the list does not scroll by
            // itself inside the dialog.
            binding.rvDiscount.layoutManager = object : LinearLayoutManager(activity) {
                override fun canScrollVertically() = false
            }
            binding.rvDiscount.isNestedScrollingEnabled = false
            binding.rvDiscount.adapter = couponAdapter

            binding.ivComplete.setDebouncedClick {
                onCloseCallback?.invoke()
                dismiss()
            }
            binding.ivDiscountClose.setDebouncedClick {
                onCloseCallback?.invoke()
                dismiss()
            }
        }

        /**
         * Example: five coupons switch to the three-or-more layout yet display only the first two;
         * an empty list hides the overlay and shows nothing.
         */
        fun bindCoupons(couponList: List<ChargeDiscountCouponUiModel>): Builder {
            updateLayoutForCount(couponList.size)
            val showCouponList = couponList.take(2)
            couponAdapter.setData(showCouponList.toMutableList())
            return this
        }

        fun updateLayoutForCount(count: Int) {
            if (count >= 3) {
                binding.ivComplete.setMargins(topMargin = ColorUtils.getDimensionPixelSize(R.dimen.dp_41))
                binding.viewTransparent.visible()
            }else{
                binding.viewTransparent.gone()
            }
        }
    }
}
