/*
 * Renders a dialog list of charging price periods, and each row shows a time span and a price
 * taken from a CustomItemViewBean. isDefaultHead chooses between two head layouts: the default
 * head, with optional limited-time discount lines, and the power-range head, which shows only time
 * and price. isDefaultHead starts true. The discount lines come from two comma-separated strings
 * that are read by index: the first entry feeds discountPriceText and the second feeds
 * discountServiceFeeText. setKwhUnit only stores the flag, so it must be called before rows bind
 * or the list must be refreshed afterwards.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import lvcc.charge.cloud.chargepile.databinding.AdapterChargingStandardDialogItemBinding
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import androidx.core.view.updatePadding
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.show

class ChargingStandardDialogAdapter :
    BaseRecyclerViewAdapter<CustomItemViewBean, AdapterChargingStandardDialogItemBinding>() {

    /**
     * When true, prices end in 元/千瓦时; otherwise they end in 元/度.
     */
    private var kwhUnit = false
    private var isDefaultHead = true

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterChargingStandardDialogItemBinding {
        return AdapterChargingStandardDialogItemBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargingStandardDialogItemBinding>,
        bean: CustomItemViewBean?,
        position: Int
    ) {
        val binding = holder.binding
        bean?.let {
            if (isDefaultHead) {
                binding.defaultHeadLayout.show()
                binding.powerRangeHeadLayout.hide()
                binding.timeText.text = it.customSubTitle
                binding.priceText.text = it.customTitle
                binding.frameContainer.updatePadding(
                    bottom = R.dimen.dp_14.getDimensionPixelSize2()
                )
                // Entries at the same index in the two lists belong together: a "1" in
                // customDisTitle enables the price at that index in preferentialPrice. For
                // example, "1,0" with "0.5,0.3" and kwhUnit false shows only "限时:0.5元/度" and hides
                // the service fee line. A missing index yields null, which hides the line.
                val disTitleTexts = it.customDisTitle.split(",")
                val discount = it.preferentialPrice.split(",")

                binding.discountPriceText.bindPrice(
                    disTitleTexts.getOrNull(0) == "1", discount.getOrNull(0), kwhUnit, "限时:"
                )
                binding.discountServiceFeeText.bindPrice(
                    disTitleTexts.getOrNull(1) == "1", discount.getOrNull(1), kwhUnit, "限时:"
                )

            } else {
                binding.defaultHeadLayout.hide()
                binding.powerRangeHeadLayout.show()
                binding.timeRangeText.text = it.customSubTitle
                binding.priceRangeText.text = it.customTitle
                binding.frameContainer.updatePadding(
                    bottom = R.dimen.dp_14.getDimensionPixelSize2()
                )
            }
        }

    }

    fun setKwhUnit(kwhUnit: Boolean) {
        this.kwhUnit = kwhUnit
    }

    /**
     * Hides the view unless the discount is flagged and the price is non-empty; otherwise it joins
     * prefix, price and unit into one string and shows it.
     */
    fun TextView.bindPrice(
        limited: Boolean,
        price: String?,
        kwhUnit: Boolean,
        prefix: String
    ) {
        if (!limited || price.isNullOrEmpty()) {
            hide()
            return
        }

        val unit = if (kwhUnit) "元/千瓦时" else "元/度"
        text = "$prefix$price$unit"
        show()
    }

}
