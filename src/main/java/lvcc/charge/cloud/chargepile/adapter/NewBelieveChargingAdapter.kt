/*
 * Treats a list of CustomBelieveChargeInfo options as a single-choice selector, keeping the
 * selection in each item's isCheck flag rather than in the adapter. checkItem and toggleCheck
 * clear every flag, set at most one, then redraw the whole list. The getters scan the same flags
 * to report the chosen index or price, and bindItem shows the check mark and pressed background
 * for the flagged item.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import lvcc.charge.cloud.chargepile.databinding.AdapterSelectBelieveChargingItemBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseMultiItemAdapter
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.show

class NewBelieveChargingAdapter : BaseMultiItemAdapter<CustomBelieveChargeInfo>() {

    val labelInfoMap = HashMap<Int, SafeChargeLabelInfo>()

    /**
     * -1 returns without touching the flags. A position at or past the list size clears every flag
     * and selects nothing.
     */
    fun checkItem(position: Int) {
        if (position == -1) return
        val list = data
        list.forEach { item ->
            item.isCheck = false
        }
        if (list.size > position) {
            list[position].isCheck = true
        }
        notifyDataSetChanged()
    }

    fun getCheckedPosition(): Int {
        data.forEachIndexed { index, customBelieveChargeInfo ->
            if (customBelieveChargeInfo.isCheck) return@getCheckedPosition index
        }
        return -1
    }

    /**
     * Returns the first checked item's price, or "0" when nothing is checked.
     */
    fun getCheckedChargePrice(): String {
        data.forEach { item ->
            if (item.isCheck) return@getCheckedChargePrice item.chargePrice
        }
        return "0"
    }

    /**
     * The list must be non-empty; an empty list indexes -1 and throws.
     */
    fun getLastChargePrice(): String {
        val list = data
        return list[list.size - 1].chargePrice
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ViewBinding>,
        data: CustomBelieveChargeInfo?,
        position: Int
    ) {
        val binding = holder.binding as AdapterSelectBelieveChargingItemBinding
        data?.let { bean ->
            binding.tvChargingType.text = bean.chargeTypeName
            binding.tvPrice.text = bean.chargePrice

            if (bean.isCheck) {
                binding.ivCheck.show()
                binding.clRootlayout.background =
                    getDrawableResource(R.drawable.believe_charging_two_wheel_press)
            } else {
                binding.ivCheck.hide()
                binding.clRootlayout.background =
                    getDrawableResource(R.drawable.believe_charging_two_wheel_normal)
            }
        }
    }

    /**
     * "包年" items report type 0 and all others type 1, while createBinding inflates the same layout
     * for both.
     */
    override fun getItemViewType(position: Int): Int {
        if (data[position].chargeTypeName != "包年") {
            return 1
        }
        return 0
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return AdapterSelectBelieveChargingItemBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * Tapping the checked item unchecks it, leaving no selection, and tapping another moves the
     * selection to it. For example, with item 2 checked, toggleCheck(2) leaves none checked, then
     * toggleCheck(0) checks item 0. The position must be a valid index.
     */
    fun toggleCheck(position: Int) {
        // 获取当前点击项的状态
        val data = data
        val isCurrentlyChecked = data[position].isCheck

        // 先将所有项的 isCheck 设置为 false
        data.forEach { item ->
            item.isCheck = false
        }

        // 设置当前点击项的选中状态为取反
        data[position].isCheck = !isCurrentlyChecked

        // 通知适配器数据变化
        notifyDataSetChanged()
    }

    /**
     * 设置全局的缓存
     */
    @Deprecated("已废弃")
    fun setLabelInfoMap(labelInfoMap: java.util.HashMap<Int, SafeChargeLabelInfo>) {
        // Copies entries into the existing map rather than replacing it, so any reference to
        // labelInfoMap keeps the same object.
        this.labelInfoMap.clear()
        this.labelInfoMap.putAll(labelInfoMap)
        notifyDataSetChanged()
    }
}
