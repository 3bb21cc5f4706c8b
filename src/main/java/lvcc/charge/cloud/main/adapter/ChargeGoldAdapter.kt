/*
 * Binds charge-gold menu entries, each an icon and a title, to list rows, and draws a divider
 * under every row except the last.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ChargeGoldItemBean
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterChargeGoldBinding
import unnamed.hide
import unnamed.show

class ChargeGoldAdapter : BaseRecyclerViewAdapter<ChargeGoldItemBean, AdapterChargeGoldBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterChargeGoldBinding {
        return AdapterChargeGoldBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargeGoldBinding>,
        item: ChargeGoldItemBean?,
        pos: Int
    ) {
        val binding = holder.binding
        // A null item or a null icon falls back to resource id 0 instead of a real drawable.
        binding.ivIcon.setImageResource(item?.icon ?: 0)
        binding.txTitle.text = item?.title

        //判断是否是最后一个条目，如果是 就隐藏最后一个分割线
        if (pos == data.size - 1) {
            binding.line.hide()
        } else {
            binding.line.show()
        }
    }
}
