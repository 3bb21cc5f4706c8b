/*
 * Binds CustomItemViewBean rows with a time subtitle and a price. When showDiscount is set, the
 * row shows the title as the original price next to a discounted price taken from
 * preferentialPrice. Otherwise it shows the title alone. Both setters only store flags without
 * refreshing, so the discount choice applies to rows bound afterwards.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterElectricityServiceWithPowerServicePriceItemBinding
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.setMargins
import unnamed.show

class StandardElectricityServiceWithPowerServicePriceAdapter :
    BaseRecyclerViewAdapter<CustomItemViewBean, AdapterElectricityServiceWithPowerServicePriceItemBinding>() {

    private var serviceFlag = false
    /**
     * False by default, so rows show the plain price until setShowDiscount(true) is called.
     */
    private var showDiscount = false

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterElectricityServiceWithPowerServicePriceItemBinding {
        return AdapterElectricityServiceWithPowerServicePriceItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterElectricityServiceWithPowerServicePriceItemBinding>,
        bean: CustomItemViewBean?,
        position: Int
    ) {
        val binding = holder.binding
        bean?.run {
            binding.time.text = customSubTitle
            if (showDiscount) {
                // Each branch sets both price views' visibility, so recycled rows never show both
                // layouts at once.
                binding.priceDiscountType.show()
                binding.price.hide()
                binding.itemOriginalPriceValue.text = this.customTitle
                // Split on every slash. For example, "1.20/度" yields value 1.20 and unit /度. A
                // string without a slash yields unit "/", and parts after a second slash are
                // ignored.
                val splits = this.preferentialPrice.split("/")
                val price = "${splits.getOrNull(0) ?: ""}"
                val unit = "/${splits.getOrNull(1) ?: ""}"
                binding.itemDiscountPriceValue.text = price
                binding.itemDiscountPriceUnit.text = unit
            } else {
                binding.price.text = this.customTitle
                binding.price.show()
                binding.priceDiscountType.hide()
            }
            // The bottom margin is applied on every bind, giving every row the same spacing.
            binding.frameLayout.setMargins(
                bottomMargin = getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_12)
            )
        }
    }

    /**
     * 是否显示折扣类型
     */
    fun setShowDiscount(flag: Boolean) {
        this.showDiscount = flag
    }

    fun setServiceFlag(flag: Boolean) {
        this.serviceFlag = flag
    }
}
