/*
 * Binds one socket status code per row; setList replaces the whole list and clearData empties it,
 * both through the base adapter's setData.
 */
package lvcc.charge.chargedetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.chargedetail.databinding.AdapterReceptacleDetailBinding
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

/**
 * 二轮车插座列表：每项是一个插座的状态，1 充电中，-1 故障，其它为空闲；插座号从 1 起
 */
class ReceptacleDetailAdapter : BaseRecyclerViewAdapter<Int, AdapterReceptacleDetailBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        AdapterReceptacleDetailBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterReceptacleDetailBinding>, item: Int?, position: Int) {
        // The number comes from the row position, not the data: position 0 shows 1.
        holder.binding.tvPortNum.text = "${position + 1}"
        // A null item falls to the else branch and reads as idle.
        holder.binding.tvPortStatus.text = when (item) {
            1 -> "充电中"
            -1 -> "故障"
            else -> "空闲"
        }
    }

    fun setList(list: List<Int>) = setData(list)

    fun clearData() = setData(emptyList())
}
