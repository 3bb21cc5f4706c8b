/*
 * Binds wash coupons into selectable, expandable rows and reports user actions through two
 * callbacks instead of changing selection itself. Each bind reads the coupon's type, value,
 * threshold, availability, expansion and selection flags, then sets labels, backgrounds and the
 * scope arrow from them. Tapping the scope toggle flips isExpanded on the coupon object and passes
 * the row position to the expand listener. Tapping the select icon passes the coupon, or null to
 * deselect, to the select listener. Neither tap rebinds the row, so the owner must update the data
 * and refresh the list.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.databinding.ItemWashSelectCouponBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.wash.WashCouponEnumType
import lvcc.charge.cloud.common.model.wash.WashCouponInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

import unnamed.AppResources
import unnamed.NumberFormatUtils
import unnamed.clickDebounce
import unnamed.hide
import unnamed.setDrawables
import unnamed.show

class WashSelectCouponAdapter :
    BaseRecyclerViewAdapter<WashCouponInfo, ItemWashSelectCouponBinding>() {

    private var couponSelectListener: ((WashCouponInfo?) -> Unit)? = null
    private var expandListener: ((Int) -> Unit)? = null

    fun setCouponSelectListener(listener: ((WashCouponInfo?) -> Unit)?) {
        couponSelectListener = listener
    }

    fun getCouponSelectListener() = couponSelectListener

    fun setExpandListener(listener: ((Int) -> Unit)?) {
        expandListener = listener
    }

    fun getExpandListener() = expandListener

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemWashSelectCouponBinding {
        return ItemWashSelectCouponBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemWashSelectCouponBinding>,
        info: WashCouponInfo?,
        i: Int
    ) {
        val binding = holder.binding
        if (info == null) return

        // 优惠券类型
        binding.tvCouponType.text = when (info.couponType) {
            WashCouponEnumType.DISCOUNT -> "折扣券"
            WashCouponEnumType.REDUCE -> "满减券"
            WashCouponEnumType.FREE -> "免费券"
            else -> ""
        }

        // Discount coupons show the discount unit and hide the currency unit, while reduce and
        // free coupons do the reverse, and each branch passes its own arguments to
        // formatCouponValue. Other types leave both units and the price as they were last bound.
        when (info.couponType) {
            WashCouponEnumType.DISCOUNT -> {
                binding.tvPriceUnit.hide()

                // 折扣券
                binding.tvPrice.text = NumberFormatUtils.formatCouponValue(info.couponValue, 1, 1)

                binding.tvPriceDiscountUnit.show()
            }

            WashCouponEnumType.REDUCE, WashCouponEnumType.FREE -> {
                binding.tvPriceUnit.show()

                // 满减券
                binding.tvPriceDiscountUnit.hide()

                // 减免金额
                binding.tvPrice.text = NumberFormatUtils.formatCouponValue(info.couponValue, 2, 1)
            }

            else -> {}
        }

        // 使用门槛
        val isOpenAmount = info.couponMinConsumption.toDoubleOrNull()
        // A non-numeric minimum parses to null and is treated as 0.0, so it shows as no threshold
        // just like "0"; for example, "30" shows 满, then the formatted amount, then 元可用.
        binding.tvThreshold.text = if ((isOpenAmount ?: 0.0) <= 0) {
            "无门槛"
        } else {
            // 支付总额满xx可用
            "满" + NumberFormatUtils.formatAmount(info.couponMinConsumption) + "元可用"
        }

        // 优惠券描述
        binding.tvCouponDesc.text = info.couponDesc

        binding.tvCouponName.text = info.couponName

        // 使用范围
        binding.tvScopeDetail.text = info.couponUseScope
        // The scope detail appears only while the coupon is expanded and has scope text to show.
        binding.tvScopeDetail.isVisible = info.isExpanded && info.couponUseScope.isNullOrEmpty().not()

        // Expanded coupons and unavailable coupons share the _1 backgrounds and the up arrow; only
        // an available, collapsed coupon uses the plain backgrounds with the other arrow.
        if (info.isAvailable) {
            // 优惠券可用

            if (info.isExpanded) {
                // 已经展开
                binding.layoutCouponLeft.background =
                    AppResources.getDrawable(R.drawable.shape_coupon_background_left_1)
                binding.layoutCouponRight.background =
                    AppResources.getDrawable(R.drawable.shape_coupon_background_right_1)

                binding.tvScope.setDrawables(
                    right = CommonR.mipmap.icon_double_port_select_up
                )
            } else {
                // 已经收起
                binding.layoutCouponLeft.background =
                    AppResources.getDrawable(R.drawable.shape_coupon_background_left)
                binding.layoutCouponRight.background =
                    AppResources.getDrawable(R.drawable.shape_coupon_background_right)

                binding.tvScope.setDrawables(
                    right = CommonR.mipmap.icon_double_port_select_arrow
                )
            }
        } else {
            // 优惠券不可用
            binding.layoutCouponLeft.background = AppResources.getDrawable(R.drawable.shape_coupon_background_left_1)
            binding.layoutCouponRight.background = AppResources.getDrawable(R.drawable.shape_coupon_background_right_1)

            binding.tvScope.setDrawables(
                right = CommonR.mipmap.icon_double_port_select_up
            )
        }

        // The handler captures this bind's info and position i; only available coupons with scope
        // text toggle, and the listener receives i so it can rebind that row.
        binding.tvScope.clickDebounce {
            if (info.isAvailable) {
                // 优惠券可用才能操作
                if (info.couponUseScope.isNullOrEmpty().not()) {
                    info.isExpanded = info.isExpanded.not()
                    getExpandListener()?.invoke(i)
                }
            }
        }

        binding.tvUnavailableReason.apply {
            isVisible = info.isAvailable.not() && info.unavailableReason.isNullOrEmpty().not()
            // The text is always set, but the view is shown only for an unavailable coupon that
            // has a reason.
            text = "不可用原因：${info.unavailableReason}"
        }

        // 选中状态
        binding.ivSelectStatus.isSelected = info.isSelected

        // An unavailable coupon is covered by the mask, and its select icon ignores taps.
        binding.viewUnavailableMask.isVisible = info.isAvailable == false

        binding.ivSelectStatus.clickDebounce {
            if (info.isAvailable == false) {
                return@clickDebounce
            }

            // 选定优惠券
            if (info.isSelected) {
                // Tapping an already selected coupon reports null, meaning deselect; isSelected is
                // not changed here, so the listener's owner must update it.
                getCouponSelectListener()?.invoke(null)
            } else {
                getCouponSelectListener()?.invoke(info)
            }
        }
    }

}
