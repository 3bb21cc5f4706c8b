/*
 * Shows the coupon summary for a wash order in one of three states, chosen by setCouponData: a
 * selected coupon with its type tag and deduction, a count of usable coupons, or a grey "none
 * available" notice. The init block inflates the layout once. Later calls only show, hide and
 * restyle those inflated children, and the view changes only when the caller calls setCouponData
 * again.
 */
package lvcc.charge.cloud.autowash.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.autowash.databinding.CustomViewCouponSelectedBinding
import lvcc.charge.cloud.autowash.R.drawable
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.common.model.wash.WashCouponEnumType
import lvcc.charge.cloud.common.model.wash.WashCouponInfo
import unnamed.ColorUtils
import unnamed.NumberFormatUtils
import unnamed.gone
import unnamed.visible

/**
 * @Description: 优惠卷选择控件
 */
class CouponSelectedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var mBinding: CustomViewCouponSelectedBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // attachToParent is true, so the layout's views become children of this LinearLayout
        // itself.
        mBinding = CustomViewCouponSelectedBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * A non-null couponInfo always shows the coupon details, whatever couponCount is. Otherwise a
     * count of 1 or more shows the tag, and 0 or a negative count, including the no-argument call,
     * shows the empty notice.
     */
    fun setCouponData(couponCount: Int = 0, couponInfo: WashCouponInfo? = null, couponAmount: String? = null) {
        if (couponInfo != null) {
            mBinding.tvUnSelectedCoupon.gone()
            mBinding.linearCouponContent.visible()

            // A coupon type other than the three handled ones falls back to the none icon instead
            // of keeping the previous tag.
            mBinding.couponTagIcon.setImageResource(
                when (couponInfo.couponType) {
                    WashCouponEnumType.DISCOUNT -> mipmap.zhekou_coupon_tag
                    WashCouponEnumType.REDUCE -> mipmap.discount_coupon_tag
                    WashCouponEnumType.FREE -> mipmap.free_coupon_tag
                    else -> mipmap.icon_none
                }
            )

            mBinding.discountPrice.text =
                when (couponInfo.couponType) {
                    // Only DISCOUNT shows a rate with the 折 suffix. Every other type shows a
                    // deduction, using couponAmount when given and couponValue otherwise.
                    WashCouponEnumType.DISCOUNT -> "${NumberFormatUtils.format(couponInfo.couponValue)}折"
                    else -> "- ¥${NumberFormatUtils.format(couponAmount ?: couponInfo.couponValue)}"
                }

        } else if (couponCount > 0) {
            mBinding.tvUnSelectedCoupon.visible()
            mBinding.linearCouponContent.gone()

            mBinding.tvUnSelectedCoupon.text = "${couponCount}张可用"
            // Both fallback branches set size, colour and background because the same TextView
            // switches between the tag style and the plain notice. Leaving one out would keep the
            // previous state's look.
            mBinding.tvUnSelectedCoupon.setTextSize(12F)
            mBinding.tvUnSelectedCoupon.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.white))
            mBinding.tvUnSelectedCoupon.setBackgroundResource(drawable.bg_coupon_available_tag)
        } else {
            mBinding.tvUnSelectedCoupon.visible()
            mBinding.linearCouponContent.gone()

            mBinding.tvUnSelectedCoupon.text = "暂无可用"
            mBinding.tvUnSelectedCoupon.setTextSize(14F)
            mBinding.tvUnSelectedCoupon.setTextColor(ColorUtils.getColor(lvcc.charge.cloud.framework.R.color.text_color_tint_909399))
            mBinding.tvUnSelectedCoupon.background = null
        }
    }

}
