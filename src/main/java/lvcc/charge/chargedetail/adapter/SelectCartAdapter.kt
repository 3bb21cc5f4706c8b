/*
 * Lists in-progress charging orders and marks one row by its index in selectedPosition; a click
 * sets that index and redraws all rows, and getSelectedItem reads the item at the same index.
 */
package lvcc.charge.chargedetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.chargedetail.databinding.AdapterSelectCartItemBinding
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.gone
import unnamed.visible

/**
 * 正在充电的订单列表，点一项即选中它；当前选中项显示标记
 */
class SelectCartAdapter : BaseRecyclerViewAdapter<ChargingDataInfo, AdapterSelectCartItemBinding>() {

    /**
     * Starts at 0, so the first row is marked before any click; only setSelectedPosition changes
     * it.
     */
    private var selectedPosition = 0

    init {
        setOnItemClickListener { _, position -> setSelectedPosition(position) }
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        AdapterSelectCartItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterSelectCartItemBinding>, item: ChargingDataInfo?, position: Int) {
        val binding = holder.binding
        binding.tvCartName.text = item?.deviceName
        // A null item or a null portNum leaves just 号插座 with no number.
        binding.tvSubTitle.text = "${item?.portNum ?: ""}号插座"
        if (position == selectedPosition) binding.tvCurrentTag.visible() else binding.tvCurrentTag.gone()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinding every row hides the tag on the previously selected row as well as showing it
        // on the new one.
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedItem(): ChargingDataInfo? = getItem(selectedPosition)
}
