/*
 * Shows monthly-card packages as a single-choice list. Each row's subtitle comes from
 * MonthlyCardStyleMapper, and its title is numbered from the position, so position 0 reads
 * "月卡包月套餐1". The item's isCheck flag drives the check icon, the title color and the border.
 * selectItem is the only code here that changes isCheck: it clears every item, marks one and
 * redraws the list.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterSelectMonthlyCardItemBinding
import unnamed.MonthlyCardStyleMapper
import unnamed.getColorValue
import unnamed.getDrawableResource

/**
 * 充电页月卡选套餐
 *
 */
class SelectMonthlyCardAdapter : BaseRecyclerViewAdapter<MonthCardInfo, AdapterSelectMonthlyCardItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): AdapterSelectMonthlyCardItemBinding {
        return AdapterSelectMonthlyCardItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterSelectMonthlyCardItemBinding>, item: MonthCardInfo?, position: Int) {
        holder.binding.apply {
            item?.let {
                // A new mapper runs on every bind; if it returns null, the subtitle is set to null
                // and shows empty.
                val style = MonthlyCardStyleMapper().map(it)
                // 剩余天数
                tvSubTitle.text = style?.remainingTimeStyle

                "月卡包月套餐${position + 1}".apply {
                    tvTitle.text = this
                }
                ivCheck.isSelected = it.isCheck
                // Both branches set the color and the background, because a recycled row would
                // otherwise keep the previous item's look.
                if (it.isCheck) {
                    tvTitle.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                    root.background = getDrawableResource(R.drawable.storke_line_1dp_radius_10dp_apptheme)
                } else {
                    tvTitle.setTextColor(getColorValue(FrameworkR.color.black))
                    root.background = getDrawableResource(R.drawable.shape_ffffff_radius10)
                }
            }
        }
    }

    /**
     * 选择条目
     */
    fun selectItem(index: Int) {
        // index must be a valid position in data; every other item is unchecked first, so exactly
        // one stays checked.
        var current: MonthCardInfo
        for (datum in data) {
            current = datum
            current.isCheck = false
        }
        data[index].isCheck = true
        // A full redraw is needed so the previously checked row loses its highlight.
        notifyDataSetChanged()
    }
}
