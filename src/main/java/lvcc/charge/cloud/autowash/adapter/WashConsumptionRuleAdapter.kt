/*
 * Lists consumption rule options, showing each entry's value and switching between a highlighted
 * style and a plain style depending on the item's selected flag.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.autowash.databinding.AdapterWashConsumptionRuleBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.PaymentItemDetail
import unnamed.getColorValue
import unnamed.getDrawableResource

class WashConsumptionRuleAdapter :
    BaseRecyclerViewAdapter<PaymentItemDetail, AdapterWashConsumptionRuleBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterWashConsumptionRuleBinding {
        return AdapterWashConsumptionRuleBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterWashConsumptionRuleBinding>,
        item: PaymentItemDetail?,
        position: Int
    ) {
        val binding = holder.binding
        // A null item leaves the row untouched.
        item?.let {
            // Only the rule text takes data from the item. tvRuleDesc only has its colour set
            // here, so its text comes from the layout.
            binding.tvRuleText.text = it.value
            // Both branches set both text colours and the container background so that a recycled
            // row never keeps the other state's style. A change to selected shows only after the
            // row is bound again.
            if (it.selected) {
                binding.tvRuleText.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                binding.tvRuleDesc.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                binding.layoutRule.background =
                    getDrawableResource(R.drawable.stroke_apptheme_bg_f0fff5_corner_8dp)
            } else {
                binding.tvRuleText.setTextColor(getColorValue(FrameworkR.color.text_color_FF151C26))
                binding.tvRuleDesc.setTextColor(getColorValue(FrameworkR.color.text_color_FF151C26))
                binding.layoutRule.background =
                    getDrawableResource(R.drawable.corner_bg_f5f7fa_radius_8dp)
            }
        }
    }
}
