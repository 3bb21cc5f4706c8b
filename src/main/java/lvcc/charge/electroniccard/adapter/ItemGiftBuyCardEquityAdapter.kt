/*
 * Shows each gift equity entry as one RecyclerView row with a name line and a content line.
 * createBinding builds a row's binding from the item layout, and bindItem writes one entry's two
 * strings into it.
 */
package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ElectronicGiftEquityInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.ItemGiftBuyCardEquityAdapterBinding

/**
 * 购卡礼包权益：所选面值赠送的权益
 */
class ItemGiftBuyCardEquityAdapter :
    BaseRecyclerViewAdapter<ElectronicGiftEquityInfo, ItemGiftBuyCardEquityAdapterBinding>() {

    /**
     * Passes false for attaching, because the RecyclerView adds the row view itself.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemGiftBuyCardEquityAdapterBinding =
        ItemGiftBuyCardEquityAdapterBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(
        holder: BaseBindViewHolder<ItemGiftBuyCardEquityAdapterBinding>,
        item: ElectronicGiftEquityInfo?,
        position: Int
    ) {
        // A null item or a null field becomes empty text, so a reused row does not keep an earlier
        // entry's wording.
        holder.binding.tvGiftName.text = item?.giftEquityName.orEmpty()
        holder.binding.tvGiftContent.text = item?.giftEquityContent.orEmpty()
    }
}
