/*
 * Lists pay ways for the car pile confirmation page, with single selection stored in each item's
 * checked flag. setSelectedPosition rewrites every flag and refreshes, and the getters read the
 * first checked item. setMonthCardInfo attaches the chosen card to the month card row, so
 * getSelectedMonthCard returns it while that row is checked.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterCarPilePaymentTypeItemBinding
import unnamed.StringUtils2
import unnamed.hide
import unnamed.show

/**
 * 车桩确认页“余额支付”标签下的支付方式：一次选中一项，选中状态记在 checked 上
 */
class CarPilePaymentTypeAdapter : BaseRecyclerViewAdapter<CustomPayInfo, AdapterCarPilePaymentTypeItemBinding>() {

    fun setSelectedPosition(position: Int) {
        // Every item is rewritten, so at most one stays checked. A position outside the list
        // unchecks all of them.
        data.forEachIndexed { index, item -> item.checked = index == position }
        notifyDataSetChanged()
    }

    /** 0 when no pay way is checked. */
    fun getSelectedPayWay(): Int = data.firstOrNull { it.checked }?.payWay ?: 0

    /**
     * Null when nothing is checked or the checked row carries no card.
     */
    fun getSelectedMonthCard(): MonthCardInfo? = data.firstOrNull { it.checked }?.monthCardInfo

    /** The month card chosen for the month-card pay way (5). */
    fun setMonthCardInfo(info: MonthCardInfo?) {
        // Only the first row with pay way 5 gets the card.
        data.firstOrNull { it.payWay == 5 }?.monthCardInfo = info
        notifyDataSetChanged()
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterCarPilePaymentTypeItemBinding =
        AdapterCarPilePaymentTypeItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterCarPilePaymentTypeItemBinding>, item: CustomPayInfo?, position: Int) {
        val binding = holder.binding
        item?.apply {
            binding.tvPayTypeName.text = payName
            binding.checkbox.isSelected = checked
            // Each view is explicitly shown or hidden on both branches, because a recycled row
            // could otherwise keep the previous item's state.
            if (StringUtils2.hasText(preferentialText)) {
                binding.tvSubTitle.text = preferentialText
                binding.tvSubTitle.show()
            } else {
                binding.tvSubTitle.hide()
            }
            // Only a recommend value of exactly 1 shows the badge.
            if (recommend == 1) binding.ivRecommend.show() else binding.ivRecommend.hide()
            // The discount label is hidden on every row.
            binding.tvDiscounts.hide()
            // The arrow appears only on the month card row with more than one card. For example,
            // monthlyCardSize 2 shows it and 1 hides it.
            if (payWay == 5 && monthlyCardSize > 1) binding.ivRight.show() else binding.ivRight.hide()
        }
    }
}
