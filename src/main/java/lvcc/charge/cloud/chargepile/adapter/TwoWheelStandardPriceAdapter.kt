/*
 * Renders each PriceStandardElectric period as a row with its time range, a tag for the current or
 * next period, and the electricity, service-fee and combined unit prices. bindItem rounds the fees
 * to four decimals and picks one of two styles. The first is a before/after discount comparison,
 * used only when the item's discountFlag is 1 and setShowPreferential(true) has been called. The
 * second is a plain bold total. The flag is shared by all rows and starts false.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterTwoWheelStandardPriceItemBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.gone
import unnamed.visible

internal class TwoWheelStandardPriceAdapter : BaseRecyclerViewAdapter<PriceStandardElectric, AdapterTwoWheelStandardPriceItemBinding>() {

    private var showPreferential = false
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterTwoWheelStandardPriceItemBinding {
        return AdapterTwoWheelStandardPriceItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterTwoWheelStandardPriceItemBinding>,
        item: PriceStandardElectric?,
        position: Int
    ) {
        val binding = holder.binding
        // The tag is made visible before the tab switch because a recycled row may have been
        // hidden by the else branch for an earlier item.
        item?.let { data ->
            binding.timeTagText.visible()
            // 处理时段展示，支持分时 startTime/endTime 的格式化
            val startTime = TimeUtils.formatTimeOnly(data.startTime ?: "")
            val endTime = TimeUtils.formatTimeOnly(data.endTime ?: "")
            val timeRange = "$startTime-$endTime"
            binding.timeText.text = timeRange

            // 基于 tab 的时段标记与样式
            when (data.tab) {
                1 -> {
                    binding.timeTagText.text = "当前时段"
                    binding.timeTagText.background = getDrawableResource(R.mipmap.bg_current_time_tag_1)
                    binding.contentLayout.background = getDrawableResource(R.drawable.storke_shape_apptheme_radius_4dp)
                }

                2 -> {
                    binding.timeTagText.text = "下一时段"
                    binding.timeTagText.background = getDrawableResource(R.mipmap.bg_next_time_tag_1)
                    binding.contentLayout.background = getDrawableResource(R.drawable.shape_f7f9fa_radius_4dp)
                }

                else -> {

                    // Any tab value other than 1 or 2 hides the tag and uses the same plain
                    // background as the next period.
                    binding.timeTagText.gone()
                    binding.contentLayout.background = getDrawableResource(R.drawable.shape_f7f9fa_radius_4dp)
                }
            }

            // 根据 discountFlag 判断是否显示优惠前后的价格对比
            val hasDiscount = data.discountFlag == 1
            // Before-discount fees fall back to the current price or service fee, then to "0". For
            // example, with beforeDiscountElectricFee null and price "0.8", the before and after
            // electricity values are both 0.8, so no highlight is applied.
            val priceBeforeDiscount = data.beforeDiscountElectricFee ?: data.price ?: "0"
            val serviceFeeBeforeDiscount = data.beforeDiscountServiceFee ?: data.serviceFee ?: "0"
            val priceAfterDiscount = data.price ?: "0"
            val serviceFeeAfterDiscount = data.serviceFee ?: "0"

            // 优惠前价格
            val unitPrice = StringUtils2.formatDecimal(StringUtils2.addDecimal(StringUtils2.roundDecimal(priceBeforeDiscount, scale = 4), StringUtils2.roundDecimal(serviceFeeBeforeDiscount, scale = 4)),4)
            // unitPrice above is the sum of the two rounded before-discount fees. For example, 0.6
            // electricity plus 0.4 service gives 1.0, which is then passed to formatDecimal with
            // 4.
            val electricPriceBefore = StringUtils2.roundDecimal(priceBeforeDiscount, scale = 4)
            val serviceFeePriceBefore = StringUtils2.roundDecimal(serviceFeeBeforeDiscount, scale = 4)

            // 优惠后价格
            val electricPriceAfter = StringUtils2.roundDecimal(priceAfterDiscount, scale = 4)
            val serviceFeePriceAfter = StringUtils2.roundDecimal(serviceFeeAfterDiscount, scale = 4)

            // Both conditions are required: a discounted item still gets the plain bold layout
            // while showPreferential is false.
            if (hasDiscount&&showPreferential) {
                // 有优惠，显示优惠前后对比
                binding.preferentialTagLayout.visible()
                binding.preferentialPriceLayout.visible()
                // The after-discount total follows the same steps as unitPrice but sums the
                // current price and service fee.
                binding.afterTotalText.text = StringUtils2.formatDecimal(StringUtils2.addDecimal(StringUtils2.roundDecimal(priceAfterDiscount, scale = 4), StringUtils2.roundDecimal(serviceFeeAfterDiscount, scale = 4)),4)
             binding.holderView.visible()
                // 优惠前价格（使用normal字重）
                binding.unitPriceText.text = "${unitPrice}"
                // Colour, size and typeface are set on every bind in both branches because
                // recycled views keep the style of the row they last showed.
                val defaultColor = FrameworkR.color.text_color_515a66
                binding.unitPriceText.setTextColor(getColorValue(defaultColor))
                binding.unitPriceText.setTextSize(13f)
                binding.unitPriceText.setTypeface(null, Typeface.NORMAL)

                // 优惠前电费
                binding.electricPriceText.text = "$electricPriceBefore"
                binding.electricPriceText.setTextColor(getColorValue(defaultColor))
                binding.electricPriceText.setTextSize(13f)

                // 优惠前服务费
                binding.serviceFeeText.text = "$serviceFeePriceBefore"
                binding.serviceFeeText.setTextColor(getColorValue(defaultColor))
                binding.serviceFeeText.setTextSize(13f)

                // 优惠后价格
                binding.afterElectricPriceText.text ="${electricPriceAfter}"
                // The highlight colour is used only when the rounded strings differ. An item
                // discounted on the service fee alone therefore keeps its electricity price in the
                // default colour.
                val priceColor = if (electricPriceAfter != electricPriceBefore) R.color.text_color_FF5400 else defaultColor
                binding.afterElectricPriceText.setTextColor(getColorValue(priceColor))

                // 优惠后服务费
                binding.afterServiceFeeText.text = "${serviceFeePriceAfter}"
                val feeColor = if (serviceFeePriceAfter != serviceFeePriceBefore) R.color.text_color_FF5400 else defaultColor
                binding.afterServiceFeeText.setTextColor(getColorValue(feeColor))

            } else {

                // The comparison layouts and the holder view are hidden so a row recycled from a
                // discounted item does not keep them.
                binding.preferentialTagLayout.gone()
                binding.holderView.gone()
                binding.preferentialPriceLayout.gone()
                // 无优惠或不显示优惠，显示标准价格（使用bold字重）
                binding.unitPriceText.text = "${unitPrice}"
                binding.unitPriceText.setTextColor(getColorValue(FrameworkR.color.text_color_FF151C26))
                binding.unitPriceText.setTextSize(16f)
                binding.unitPriceText.setTypeface(null, Typeface.BOLD)

                binding.electricPriceText.text = "${electricPriceBefore}"
                // Both component fees use a fixed grey parsed from a hex string rather than a
                // colour resource.
                binding.electricPriceText.setTextColor(Color.parseColor("#93989E"))
                binding.electricPriceText.setTextSize(14f)

                binding.serviceFeeText.text = "${serviceFeePriceBefore}"
                binding.serviceFeeText.setTextColor(Color.parseColor("#93989E"))
                binding.serviceFeeText.setTextSize(14f)

            }
        }

    }

    /**
     * bindItem reads this flag at bind time, so rows already on screen keep their current style
     * until they are bound again.
     */
    fun setShowPreferential(show: Boolean) {
        showPreferential = show
    }
}
