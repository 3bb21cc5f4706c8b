/*
 * Binds PriceStandardElectric items to rows showing a time range, an optional current/next-period
 * icon and the electricity price. The price can be shown alone or as an original and a discounted
 * amount side by side. Both values come from fen-like stored fees divided by 100. The unit comes
 * from the useKwh flag. Both setters only store flags, so they must be called before binding or
 * followed by a refresh.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterElectricityServiceWithPowerElectricityPriceItemBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.hide
import unnamed.show

class StandardElectricityServiceWithPowerElectricityPriceAdapter :
    BaseRecyclerViewAdapter<PriceStandardElectric, AdapterElectricityServiceWithPowerElectricityPriceItemBinding>() {

    private var useKwh = false
    /**
     * When true, rows show the original and discounted prices together; when false, only the
     * pre-discount price is shown.
     */
    private var showDiscount = false

    /**
     * 设置是否用千瓦时计费标准
     */
    fun setUseKwh(useKwh: Boolean) {
        this.useKwh = useKwh
    }

    /**
     * 是否展示折扣类型
     */
    fun setShowDiscount(showDiscount: Boolean) {
        // No refresh is triggered, so visible rows keep their layout until they are rebound.
        this.showDiscount = showDiscount
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterElectricityServiceWithPowerElectricityPriceItemBinding {
        return AdapterElectricityServiceWithPowerElectricityPriceItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterElectricityServiceWithPowerElectricityPriceItemBinding>,
        electric: PriceStandardElectric?,
        position: Int
    ) {
        val binding = holder.binding
        electric?.run {
            //update time
            val startTime = TimeUtils.formatTime(this.startTime)
            val endTime = TimeUtils.formatTime(this.endTime)
            binding.time.text = "$startTime~$endTime"

            // 1.当前时段 2.下一时段
            when (this.tab) {
                // Tab 1 shows the current-period icon and tab 2 the next-period icon. Any other
                // value hides the icon, so a recycled row never keeps a stale one.
                1 -> {
                    binding.dialogTimeTag.setImageResource(R.mipmap.icon_dialog_current_time_tag)
                    binding.dialogTimeTag.show()
                }

                2 -> {
                    binding.dialogTimeTag.setImageResource(R.mipmap.icon_dialog_next_time_tag)
                    binding.dialogTimeTag.show()
                }

                else -> {
                    binding.dialogTimeTag.hide()
                }
            }

            // 计费标准
            val beforeElectricFee = beforeDiscountElectricFee ?: this.price
            // Fees are divided by 100 before display. For example, a stored 85 comes out as 0.85,
            // at the precision divide gives for the argument 4.
            val beforeDiscountPrice = StringUtils2.divide(beforeElectricFee, "100", 4)
            val useUnit = if (this@StandardElectricityServiceWithPowerElectricityPriceAdapter.useKwh) {
                "千瓦时"
            } else {
                "度"
            }

            if (showDiscount) {
                binding.priceDiscountType.show()
                binding.electricPrice.hide()
                // The original price keeps its unit inline, while the discounted value and its
                // 元/unit suffix go into separate views.
                binding.itemOriginalPriceValue.text = "${beforeDiscountPrice}元/$useUnit"
                val price = StringUtils2.divide(this.price, "100", 4)
                val unit = "元/$useUnit"
                binding.itemDiscountPriceValue.text = price
                binding.itemDiscountPriceUnit.text = unit
            } else {
                binding.priceDiscountType.hide()
                binding.electricPrice.show()
                // Without the discount layout the row shows the pre-discount fee, not price. For
                // example, beforeDiscountElectricFee 100 with price 80 shows the divided 100.
                binding.electricPrice.text = "${beforeDiscountPrice}元/$useUnit"
            }
        }
    }
}
