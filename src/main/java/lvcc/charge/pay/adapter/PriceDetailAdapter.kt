/*
 * Shows a list of pricing periods, each with a time range, a total unit price, an electricity
 * price and a service fee. The tab value picks the styling: tabs 1 and 2 show a labelled tag with
 * their own colours and backgrounds, and any other value hides the tag. Every branch sets the same
 * text colours and root background, so a recycled row never keeps the previous period's look.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterPriceDetailItemBinding
import unnamed.StringUtils
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.show

class PriceDetailAdapter : BaseRecyclerViewAdapter<PriceStandardElectric, AdapterPriceDetailItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterPriceDetailItemBinding {
        return AdapterPriceDetailItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterPriceDetailItemBinding>,
        item: PriceStandardElectric?,
        position: Int
    ) {
        val binding = holder.binding
        item?.let { data ->
            binding.tvTimeTag.show()
            when (data.tab) {
                // The current period is highlighted with the theme green for the time and price
                // and an outlined root background.
                1 -> {
                    // 当前时段显示方式
                    binding.tvTimeTag.text = getStringResource(lvcc.charge.cloud.common.R.string.pay_text_current_time)
                    binding.tvTimeTag.setTextColor(getColorValue(lvcc.charge.cloud.common.R.color.white))
                    binding.tvTimeTag.background = getDrawableResource(lvcc.charge.cloud.common.R.mipmap.bg_current_time_tag)
                    binding.root.background = getDrawableResource(lvcc.charge.cloud.common.R.drawable.storke_line_1dp_radius_6dp_apptheme)
                    binding.tvTime.setTextColor(getColorValue(R.color.app_theme_text_color_30BF62))
                    binding.tvUnitPrice.setTextColor(getColorValue(R.color.app_theme_text_color_30BF62))
                }

                2 -> {
                    // 即将生效
                    binding.tvTimeTag.text = getStringResource(lvcc.charge.cloud.common.R.string.pay_text_next_time)
                    binding.tvTimeTag.background = getDrawableResource(lvcc.charge.cloud.common.R.mipmap.bg_next_time_tag)
                    binding.tvTimeTag.setTextColor(getColorValue(lvcc.charge.cloud.common.R.color.white))
                    binding.tvTime.setTextColor(getColorValue(R.color.text_color_8E95A2))
                    binding.tvUnitPrice.setTextColor(getColorValue(R.color.text_color_04080A))
                    binding.root.background = getDrawableResource(lvcc.charge.cloud.common.R.drawable.shape_f5f7fa_radius_6dp)
                }

                else -> {
                    // Any tab other than 1 or 2 gets the plain white background and neutral text
                    // colours.
                    binding.tvTimeTag.hide()
                    binding.tvTime.setTextColor(getColorValue(R.color.text_color_8E95A2))
                    binding.tvUnitPrice.setTextColor(getColorValue(R.color.text_color_04080A))
                    binding.root.background = getDrawableResource(lvcc.charge.cloud.common.R.drawable.shape_white_radius_6dp)
                }
            }
            // 格式化时间字符串
            val start = TimeUtils.formatTime(data.startTime.orEmpty())
            val end = TimeUtils.formatTime(data.endTime.orEmpty())
            binding.tvTime.text = "$start-$end"
            // 格式化价格
            val total = StringUtils.multiply(data.total, "100", 4)
            val price = StringUtils.multiply(data.price, "100", 4)
            val serviceFee = StringUtils.multiply(data.serviceFee, "100", 4)

            binding.tvUnitPrice.text = total
            binding.tvElectricPrice.text = price
            binding.tvServiceFee.text = serviceFee
        }
    }
}
