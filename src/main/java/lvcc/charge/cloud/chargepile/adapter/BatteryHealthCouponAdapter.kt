/*
 * RecyclerView adapter for battery-health coupons. createBinding inflates each row, and bindItem
 * fills it from a CouponInfo, choosing a discount or an amount display by couponType.
 * setSelectedPosition rewrites isSelect on every coupon and rebinds all rows, so each check icon
 * follows its flag.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterBatteryHealthCouponItemBinding
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.formatAmount
import unnamed.hide
import unnamed.localTimeMillisToTime
import unnamed.show

/**
 * 电池健康优惠券列表：面额、名称、有效期与使用范围，选中项打勾
 */
class BatteryHealthCouponAdapter :
    BaseRecyclerViewAdapter<CouponInfo, AdapterBatteryHealthCouponItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterBatteryHealthCouponItemBinding {
        return AdapterBatteryHealthCouponItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterBatteryHealthCouponItemBinding>, info: CouponInfo?, position: Int
    ) {
        val binding = holder.binding
        // A null item leaves the recycled row's earlier text and icons in place.
        info?.apply {
            binding.couponTitle.text = name
            // Minimum-spend line: the formatted threshold inside a "usable from … yuan" phrase.
            binding.couponName.text = "满${content?.fullHowMuch.toString().formatAmount()}元可用"
            // 1 is a discount coupon; any other type shows an amount in 元.
            if (couponType == 1) {
                binding.couponType.text = "折扣券"
                binding.couponPrice.text = content?.discount.toString().formatAmount()
                binding.couponPriceUnit.text = "折"
            } else {
                binding.couponType.text = "满减券"
                binding.couponPrice.text = couponMoney.toString().formatAmount()
                binding.couponPriceUnit.text = "元"
            }
            // A non-null expireTime shows as an expiry date and time; otherwise the coupon's own
            // remark is shown.
            binding.couponRemark.text = expireTime?.let {
                "有效期至：${it.localTimeMillisToTime("yyyy.MM.dd HH:mm:ss")}"
            } ?: couponRemark
            binding.useScope.text = "使用范围：${useScope}"
            // The recommend badge shows only when isRecommend is exactly 1.
            if (isRecommend == 1) binding.couponRecommendIcon.show() else binding.couponRecommendIcon.hide()
            binding.checkIcon.isSelected = isSelect
        }
    }

    /** Marks only [position] as chosen; a position outside the list clears the choice. */
    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, coupon -> coupon.isSelect = index == position }
        // Full refresh, because any row may have gained or lost the selection.
        notifyDataSetChanged()
    }
}
