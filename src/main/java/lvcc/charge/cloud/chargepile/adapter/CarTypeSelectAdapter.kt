/*
 * Shows vehicle usage options as single-choice cards, and the selection lives in each item's
 * isSelected flag rather than in the adapter. bindItem gives the selected card a stroked
 * background and a check icon, and records that card's position. It also wires a debounced click
 * to selectPosition. selectPosition rewrites every flag and rebinds the whole list, and
 * selectedPosition is updated during that next bind pass. getSelectedItem reads the flags
 * directly, so it reflects the last selectPosition call even before the rows rebind.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.ItemSelectVehicleUsageBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.VehicleUsageInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.imageloader.loadImageWithPlaceholders
import unnamed.getDrawableResource
import unnamed.invisible
import unnamed.setDebouncedClick
import unnamed.show

class CarTypeSelectAdapter : BaseRecyclerViewAdapter<VehicleUsageInfo, ItemSelectVehicleUsageBinding>() {

    /** 当前选中的位置 */
    private var selectedPosition = -1

    /** 获取当前选中的项 */
    fun getSelectedItem(): VehicleUsageInfo? = data.find { it.isSelected }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSelectVehicleUsageBinding {
        return ItemSelectVehicleUsageBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemSelectVehicleUsageBinding>,
        info: VehicleUsageInfo?,
        position: Int
    ) {
        val binding = holder.binding
        // 绑定名称
        binding.tvCarTypeName.text = info?.name

        // 加载图片
        binding.imgCarType.loadImageWithPlaceholders(info?.pic)

        // 设置选中状态
        if (info?.isSelected == true) {
            selectedPosition = position
            binding.rlItemRoot.background = R.drawable.shape_radius_8dp_stroke_30bf62.getDrawableResource()
            binding.ivSelect.show()
        } else {
            binding.rlItemRoot.background = R.drawable.bg_car_type_default.getDrawableResource()
            binding.ivSelect.invisible()
        }

        // 点击事件
        holder.itemView.setDebouncedClick {
            selectPosition(position)
        }
    }

    /**
     * 选中指定位置
     */
    fun selectPosition(position: Int) {
        // Tapping the card last bound as selected returns early and skips a full rebind.
        if (position == selectedPosition) return

        // 更新所有项的选中状态
        data.forEachIndexed { index, item ->
            item.isSelected = (index == position)
        }

        notifyDataSetChanged()
    }
}
