/*
 * Shows a full-screen, top-anchored dialog that lists at most three third-party coupons and
 * changes its header art to match the coupon count. showCoupons fills the list and picks the
 * images and button margin. setCouponCount only sets the count label. Tapping the look button or
 * any row opens the coupon-list web page, calls onAction and dismisses the dialog.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.chargepile.adapter.ThirdPartyCouponAdapter
import lvcc.charge.cloud.chargepile.databinding.DialogThirdPartyCouponBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.getDimensionPixelSize
import unnamed.setMargins
import unnamed.setOnClick

//第三方优惠券弹窗
class ThirdPartyCouponDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val binding: DialogThirdPartyCouponBinding =DialogThirdPartyCouponBinding.inflate(LayoutInflater.from(activity))
        /**
         * Assigned in init before the RecyclerView and the click listener use it.
         */
        private var adapter:ThirdPartyCouponAdapter

        var onAction:(()->Unit)?=null
        init {
            setContentView(binding.root)
            // Uses the platform toast animation for showing and hiding.
            setAnimStyle(android.R.style.Animation_Toast)
            setWidth(ScreenUtils.getScreenWidth())
            setHeight(ScreenUtils.getScreenHeight())
            setGravity(Gravity.TOP)

            adapter= ThirdPartyCouponAdapter()
            binding.thirdCouponList.apply {
                // Nested scrolling is turned off so the list does not scroll on its own inside its
                // parent.
                isNestedScrollingEnabled=false
                layoutManager=LinearLayoutManager(activity)
                this.adapter=this@Builder.adapter
            }

            // Does the same three steps as a row tap: open the page, notify the host, then close.
            binding.lookCouponImage.setOnClick {
                WebServiceProvider.openWebPageByPath("我的优惠券","/subPackageA/pages/mine/Wallet/CouponList")
                onAction?.invoke()
                dismiss()
            }

            // The view and item are not used, so every row leads to the same page.
            adapter.setOnItemClickListener { view, item ->
                WebServiceProvider.openWebPageByPath("我的优惠券","/subPackageA/pages/mine/Wallet/CouponList")
                onAction?.invoke()
                dismiss()
            }
        }

        fun showCoupons(mutableList:MutableList<CouponInfo>){
            // The old rows are cleared before the new data is set, so repeat calls replace the
            // list rather than append to it.
            adapter.clear2()
            val size=mutableList.size
            // Example: with 5 coupons, the first 3 are shown; subList is a view backed by the
            // caller's list, not a copy.
            if(size>3){
                adapter.setData(mutableList.subList(0,3))
            }else{
                adapter.setData(mutableList)
            }

            // The art is chosen by the full list size, so 0, 3 or more coupons all fall to the
            // default images and margin.
            when(size){
                1->{
                    binding.couponHeadImage.setImageResource(R.mipmap.bg_third_party_coupon_head_1)
                    binding.topImage.setImageResource(R.mipmap.bg_third_party_coupon_background_1)
                    binding.lookCouponImage.setMargins(topMargin = getDimensionPixelSize(FrameworkR.dimen.dp_30_negative))
                }
                2->{
                    binding.couponHeadImage.setImageResource(R.mipmap.bg_third_party_coupon_head_2)
                    binding.topImage.setImageResource(R.mipmap.bg_third_party_coupon_background_2)
                    binding.lookCouponImage.setMargins(topMargin = getDimensionPixelSize(FrameworkR.dimen.dp_30_negative))
                }
                else->{
                    binding.couponHeadImage.setImageResource(R.mipmap.bg_third_party_coupon_head)
                    binding.topImage.setImageResource(R.mipmap.bg_third_party_coupon_background)
                    // The default layout uses a different negative top margin from the one- and
                    // two-coupon layouts.
                    binding.lookCouponImage.setMargins(topMargin = getDimensionPixelSize(FrameworkR.dimen.dp_25_negative))
                }
            }

        }

        /**
         * The count is set separately from showCoupons and is not checked against the list size;
         * the label is the number followed by 张.
         */
        fun setCouponCount(count:Int){
            binding.couponCountText.text="${count}张"
        }
    }
}
