/*
 * Binds each CouponInfo row of a RecyclerView list to an inflated coupon layout. The base adapter
 * asks createBinding for a view binding per row, then calls bindItem to fill the amount, name and
 * end-time texts from the item.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterThirdPartyCouponBinding
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.StringUtils2
import unnamed.TimeUtils

/**
 * 第三方优惠券适配器，展示金额、名称与到期时间
 */
internal class ThirdPartyCouponAdapter : BaseRecyclerViewAdapter<CouponInfo, AdapterThirdPartyCouponBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterThirdPartyCouponBinding {
        return AdapterThirdPartyCouponBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterThirdPartyCouponBinding>,
        item: CouponInfo?,
        position: Int
    ) {
        holder.binding.run {
            // When item is null nothing is written, so the views keep whatever they last showed.
            item?.let { itemModel ->
                couponPriceText.text = StringUtils2.formatAmount(
                    StringUtils2.formatDecimal(itemModel.couponMoney.toString())
                )
                // A null name falls back to a fixed default coupon label.
                couponNameText.text = itemModel.name ?: "优惠券"
                // activityEndTime is passed to formatMillis with a second-precision date pattern,
                // and the expiry suffix is appended.
                couponDateText.text =
                    "${TimeUtils.formatMillis(itemModel.activityEndTime, "yyyy.MM.dd HH:mm:ss")}到期"
            }
        }
    }
}
