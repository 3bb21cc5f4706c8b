/*
 * Binds each PriceStandardElectric item to a row showing its formatted time range, a
 * current/next-period tag and a price per unit. How a row looks depends on the item's tab value
 * and on the adapter-wide useKwh flag, which is read only while a row binds. So setUseKwh has to
 * run before rows are bound, or be followed by a refresh.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterTwoWheelPowerPriceItemBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.show

class StandardElectricityServiceWithPerTimeAdapter :
    BaseRecyclerViewAdapter<PriceStandardElectric, AdapterTwoWheelPowerPriceItemBinding>() {

    /**
     * Picks the unit label: true shows 千瓦时, and false, the default, shows 度.
     */
    private var useKwh = false

    /**
     * 设置是否用千瓦时计费标准
     */
    fun setUseKwh(useKwh: Boolean) {
        // Nothing is refreshed here, so rows already on screen keep the old unit until they are
        // rebound.
        this.useKwh = useKwh
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterTwoWheelPowerPriceItemBinding {
        return AdapterTwoWheelPowerPriceItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterTwoWheelPowerPriceItemBinding>,
        electric: PriceStandardElectric?,
        position: Int
    ) {
        val binding = holder.binding
        electric?.run {
            //update time
            binding.timeTagText.show()
            // A null start or end time is formatted as an empty string instead of being skipped.
            val startTime = TimeUtils.formatTime(startTime ?: "")
            val endTime = TimeUtils.formatTime(endTime ?: "")
            binding.timeText.text = "$startTime~$endTime"

            // 1.当前时段 2.下一时段
            when (tab) {
                // Every branch sets the layout background, so a recycled row never keeps the
                // highlight of its previous item: tab 1 gets the themed stroke, and tab 2 or any
                // other value gets the plain fill.
                1 -> {
                    binding.timeTagText.text = "当前时段"
                    binding.timeTagText.setBackgroundResource(R.mipmap.bg_current_time_tag_1)
                    binding.timeTagText.setTextColor(getColorValue(R.color.white))

                    binding.electricPriceLayout.background =
                        getDrawableResource(R.drawable.storke_shape_apptheme_radius_4dp)
                }

                2 -> {
                    binding.timeTagText.text = "下一时段"
                    binding.timeTagText.setBackgroundResource(R.mipmap.bg_next_time_tag_1)
                    binding.timeTagText.setTextColor(getColorValue(R.color.color_444951))

                    binding.electricPriceLayout.background =
                        getDrawableResource(R.drawable.shape_f7f9fa_radius_4dp)
                }
                else -> {
                    binding.timeTagText.hide()
                    binding.electricPriceLayout.background =
                        getDrawableResource(R.drawable.shape_f7f9fa_radius_4dp)
                }
            }

            // 计费标准
            val beforeDiscountPrice = StringUtils2.divide(price, "100", 4)
            // The adapter label is needed because inside this run block the receiver is the item,
            // not the adapter.
            val useUnit = if (this@StandardElectricityServiceWithPerTimeAdapter.useKwh) {
                "千瓦时"
            } else {
                "度"
            }
            // For example, if divide returns 0.8000 and useKwh is false, the row reads 0.8000元/度.
            binding.electricPriceText.text = "${beforeDiscountPrice}元/${useUnit}"
        }

    }
}
