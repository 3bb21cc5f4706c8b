/*
 * Binds CustomItemViewBean rows that show a time subtitle and a price. The price is either one
 * plain text or, when showDiscount is set, an original price next to a discounted price split into
 * value and unit. setShowDiscount only stores a flag and does not refresh, so it affects only rows
 * bound after the call.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterElectricityServiceWithPowerDefaultItemBinding
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.setMargins
import unnamed.show

class StandardElectricityServiceWithPowerDefaultAdapter :
    BaseRecyclerViewAdapter<CustomItemViewBean, AdapterElectricityServiceWithPowerDefaultItemBinding>() {

    private var powerFlag = false
    /**
     * False by default, so rows show the single price text until setShowDiscount(true) is called.
     */
    private var showDiscount = false

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterElectricityServiceWithPowerDefaultItemBinding {
        return AdapterElectricityServiceWithPowerDefaultItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterElectricityServiceWithPowerDefaultItemBinding>,
        bean: CustomItemViewBean?,
        position: Int
    ) {
        val binding = holder.binding
        bean?.run {
            //设置时间
            binding.timeText.text = this.customSubTitle
            if (showDiscount) {
                // Both branches set the visibility of both price views, so a recycled row switches
                // cleanly between the two layouts.
                binding.discountTypeLayout.show()
                binding.priceText.hide()
                binding.originalPriceText.text = this.customTitle
                // preferentialPrice is split on every slash. For example, "0.80/度" gives value
                // 0.80 and unit /度. With no slash the unit is just "/", and an empty string gives
                // an empty value with unit "/". Any parts after a second slash are dropped.
                val splits = this.preferentialPrice.split("/")
                val price = "${splits.getOrNull(0) ?: ""}"
                val unit = "/${splits.getOrNull(1) ?: ""}"
                binding.discountPriceText.text = price
                binding.discountPriceUnitText.text = unit
            } else {
                binding.priceText.text = this.customTitle
                binding.priceText.show()
                binding.discountTypeLayout.hide()
            }
            // The same bottom margin is set on every bind whatever the position, so each row,
            // including the last, gets identical spacing.
            binding.frameContainer.setMargins(
                bottomMargin = getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_12)
            )
        }
    }

    fun setPowerFlag(flag: Boolean) {
        this.powerFlag = flag
    }

    /**
     * 设置是否显示折扣类型，默认不显示
     */
    fun setShowDiscount(flag: Boolean) {
        this.showDiscount = flag
    }
}
