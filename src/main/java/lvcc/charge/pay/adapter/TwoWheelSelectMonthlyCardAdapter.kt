/*
 * A monthly-card package picker that, besides the numbered title, remaining-time subtitle and
 * check state, disables some packages and reports taps. A package whose mapped style has
 * packageType 0, limitType 5 and monthCardStateByElectric false shows tvStateElectric instead of
 * the check icon, and its taps are dropped. Taps on other rows go to onItemClickListener3 with the
 * view, position and mapped style. Nothing on the click path calls selectItem, so the listener
 * decides when a row becomes checked.
 */
package lvcc.charge.pay.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterTwoWheelSelectMonthlyCardItemBinding
import unnamed.MonthlyCardStyleInfo
import unnamed.MonthlyCardStyleMapper
import androidx.core.view.isVisible
import unnamed.setDebouncedClick

/**
 * 充电页月卡选套餐
 *
 */
class TwoWheelSelectMonthlyCardAdapter : BaseRecyclerViewAdapter<MonthCardInfo, AdapterTwoWheelSelectMonthlyCardItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): AdapterTwoWheelSelectMonthlyCardItemBinding {
        return AdapterTwoWheelSelectMonthlyCardItemBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseBindViewHolder<AdapterTwoWheelSelectMonthlyCardItemBinding>,
        item: MonthCardInfo?,
        position: Int,
    ) {
        holder.binding.apply {
            item?.let {
                val style = MonthlyCardStyleMapper().map(it)
                // 剩余天数
                tvSubTitle.text = style?.remainingTimeStyle
                "月卡包月套餐${position + 1}".apply {
                    tvTitle.text = this
                }
                ivCheck.isSelected = it.isCheck

                // 套餐类型为0且限制类型为5、未开启电量不符时不可选
                val isStateDisableByElectric = style?.packageType == 0 && style.limitType == 5 && !style.monthCardStateByElectric
                val isStateDisableByLimit = isStateDisableByElectric
                // A disabled row shows tvStateElectric in place of the check icon.
                tvStateElectric.isVisible = isStateDisableByLimit
                ivCheck.isVisible = !isStateDisableByLimit

                // The listener is read at bind time; if it is assigned after rows are bound, those
                // rows get no click handler until they rebind.
                onItemClickListener3?.let {
                    rootView.setDebouncedClick {
                        // Same rule as the disabled check above: a type 0, limit 5 package without
                        // monthCardStateByElectric ignores taps. A null style is still
                        // forwarded.
                        if (style?.packageType == 0) {
                            if (style.limitType == 5) {
                                if (style.monthCardStateByElectric) onItemClickListener3?.invoke(
                                    rootView,
                                    position,
                                    style
                                )
                            } else {
                                onItemClickListener3?.invoke(rootView, position, style)
                            }
                        } else {
                            onItemClickListener3?.invoke(rootView, position, style)
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择条目
     */
    fun selectItem(index: Int) {
        // index must be a valid position in data; all items are unchecked first, so at most one
        // stays checked.
        var current: MonthCardInfo
        for (datum in data) {
            current = datum
            current.isCheck = false
        }
        data[index].isCheck = true
        // Redraws all rows so the previously checked row is cleared.
        notifyDataSetChanged()
    }

    /**
     * Receives the tapped view, its position and the mapped style, which may be null.
     */
    var onItemClickListener3: Function3<View, Int, MonthlyCardStyleInfo?, Unit>? = null
}
