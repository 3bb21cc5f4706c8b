/*
 * Shows a list of charge face values as selectable cards, each with its amount and, when a
 * positive gift amount is present, a highlighted gift line plus the total chargeable amount.
 * Selection lives in each item's isSelectPos flag, not in the adapter. selectPosition and
 * clearSelection rewrite the flags and redraw the whole list. bindItem styles each card from its
 * flag, and the three getters read the first flagged item back out.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.charge.cloud.chargepile.databinding.ItemCarPileFaceValueAdapterBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter

import unnamed.StringUtils2.formatNumber
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.hide
import unnamed.isNumber
import unnamed.show
import unnamed.toColorSpan

/**
 * @ClassName CarPileItemFaceValueAdapter
 * @Description 汽车充电面值适配器
 */
class CarPileItemFaceValueAdapter :
    BaseRecyclerViewAdapter<ElectronicCardFaceValueInfo, ItemCarPileFaceValueAdapterBinding>() {

    /**
     * Returns -1 when no item is flagged; if several are flagged, the first one wins, as in the
     * other two getters.
     */
    fun getSelectedIndex(): Int {
        return data.indexOfFirst { it.isSelectPos }
    }

    fun getSelectedInfo(): ElectronicCardFaceValueInfo? {
        data.forEach { if (it.isSelectPos) return it }
        return null
    }

    /**
     * Falls back to "0" when nothing is selected, so callers always get a price string.
     */
    fun getSelectedFaceValuePrice(): String {
        data.forEach { if (it.isSelectPos) return it.faceValuePrice }
        return "0"
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCarPileFaceValueAdapterBinding {
        return ItemCarPileFaceValueAdapterBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemCarPileFaceValueAdapterBinding>,
        item: ElectronicCardFaceValueInfo?,
        position: Int
    ) {
        holder.binding.run {
            item?.let {
                //面额
                tvFaceValue.text = formatNumber(it.faceValuePrice)
                //加送
                val gift = formatNumber(it.electronicCardGiftPrice)
                // The gift line appears only when the formatted gift parses as a number above
                // zero; an empty or zero gift hides both gift views.
                if (gift.isNumber() && gift.toDouble() > 0) {
                    tvGiftFaceValue.text = "送${gift}元"
                    // For gift "20" the text is 送20元, and the coloured range starts at index 1,
                    // where "20" follows 送.
                    tvGiftFaceValue.text = tvGiftFaceValue.text.toColorSpan(
                        IntRange(
                            tvGiftFaceValue.text.indexOf(gift),
                            tvGiftFaceValue.text.indexOf(gift) + gift.length
                        )
                    )
                    tvGiftFaceValue.show()
                    tvGiftPower.show()
                    tvGiftPower.text =
                        "可充${R.string.money_tag.getStringResource()}${it.totalPrice}的电"
                } else {
                    // Hiding here matters because holders are reused; without it a card could keep
                    // a previous item's gift line.
                    tvGiftFaceValue.hide()
                    tvGiftPower.hide()
                }
                clFaceValueContent.isSelected = it.isSelectPos
                // Both branches set all three colours so a reused holder never keeps the styling
                // of an earlier selected card.
                if (it.isSelectPos) {
                    tvMoneyTag.setTextColor(FrameworkR.color.app_theme_text_color_30BF62.getColorValue())
                    tvFaceValue.setTextColor(FrameworkR.color.app_theme_text_color_30BF62.getColorValue())
                    tvGiftPower.setTextColor(FrameworkR.color.app_theme_text_color_30BF62.getColorValue())
                } else {
                    tvMoneyTag.setTextColor(FrameworkR.color.text_color_FF151C26.getColorValue())
                    tvFaceValue.setTextColor(FrameworkR.color.text_color_FF151C26.getColorValue())
                    tvGiftPower.setTextColor(R.color.color_62676c.getColorValue())
                }
            }
        }
    }

    fun clearSelection() {
        data.forEach {
            it.isSelectPos = false
        }
        notifyDataSetChanged()
    }

    /**
     * Clears every flag, then sets the one at position and redraws; a position at or beyond the
     * list size changes nothing and does not redraw.
     */
    fun selectPosition(position: Int): ElectronicCardFaceValueInfo? {
        if (data.size > position) {
            data.run {
                forEach {
                    it.isSelectPos = false
                }
                this[position].isSelectPos = true
                notifyDataSetChanged()
            }
        }
        return null
    }
}
