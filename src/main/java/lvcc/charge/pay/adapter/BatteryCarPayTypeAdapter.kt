/*
 * Extends PayTypeAdapter with lookups by position and pay way, month card assignment and a
 * subtitle click callback for month card rows. The selection itself lives in PayTypeAdapter and is
 * read through getCheckedIndex and getCheckedPayWay.
 */
package lvcc.charge.pay.adapter

import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.pay.databinding.AdapterPayTypeItemBinding

/**
 * 电瓶车支付方式列表：在 PayTypeAdapter 上按位置/支付方式选中，月卡行的副标题点击另行回调
 */
class BatteryCarPayTypeAdapter : PayTypeAdapter() {

    private var deviceType = 0
    private var onItemChildClick: ((CustomPayInfo?, Int) -> Unit)? = null

    fun setDeviceType(type: Int) {
        deviceType = type
    }

    fun setOnItemChildClickListener(listener: (CustomPayInfo?, Int) -> Unit) {
        onItemChildClick = listener
    }

    /** 选中行的位置，无选中为 -1 */
    fun selectedPosition(): Int = getCheckedIndex()

    /** 选中行的支付方式，无选中为 0 */
    fun selectedPayWay(): Int = getCheckedPayWay()

    /**
     * getOrNull turns the -1 "no selection" index into null instead of throwing.
     */
    fun selectedPayInfo(): CustomPayInfo? = data.getOrNull(getCheckedIndex())

    /**
     * Returns -1 when no row has that pay way.
     */
    fun positionOf(payWay: Int): Int = data.indexOfFirst { it.payWay == payWay }

    fun select(position: Int) {
        // Positions outside the list are ignored, so passing -1 from positionOf does nothing.
        if (position in data.indices) selectPosition(position)
    }

    /** 月卡支付（5）所用的月卡 */
    fun selectMonthCard(card: MonthCardInfo) {
        // Only the first month card row gets the card. If there is no such row, the list is only
        // refreshed.
        data.firstOrNull { it.payWay == 5 }?.monthCardInfo = card
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterPayTypeItemBinding>,
        item: CustomPayInfo?,
        position: Int
    ) {
        super.bindItem(holder, item, position)
        // Only month card rows get the subtitle listener, and it reports the item with its bound
        // position.
        if (item?.isMonthlyCard == true) {
            holder.binding.tvSubTitle.setOnClickListener { onItemChildClick?.invoke(item, position) }
        }
    }
}
