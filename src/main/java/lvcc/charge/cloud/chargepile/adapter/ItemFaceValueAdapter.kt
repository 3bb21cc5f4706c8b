/*
 * Shows electronic card face values as selectable tiles and picks the tile that covers a required
 * total. Binding styles each tile by normalStyle and the business type, then fills in the face
 * value, an optional gift amount and colours based on the item's isSelectPos flag. setTotalPrice
 * stores the required amount as text. selectAffordable sorts a copy of the data by face value and
 * selects the first tile whose face value plus gift plus the user's balance reaches that amount,
 * using selectPosition to make it the only selected tile. getSelectedItem and getSelectedFaceValue
 * read the selection back from the same flags.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.ItemFaceValueAdapterBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.hide
import unnamed.show

class ItemFaceValueAdapter :
    BaseRecyclerViewAdapter<ElectronicCardFaceValueInfo, ItemFaceValueAdapterBinding>() {

    /**
     * Read only at bind time, so rows already drawn keep their old style until they are rebound;
     * false selects the dialog background and a bold gift label.
     */
    var normalStyle: Boolean = true
    /**
     * Kept as text and parsed by getTotalPriceValue, so a value that doesn't parse counts as 0.0.
     */
    private var totalPrice: String = "0"

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemFaceValueAdapterBinding {
        return ItemFaceValueAdapterBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseBindViewHolder<ItemFaceValueAdapterBinding>,
        item: ElectronicCardFaceValueInfo?,
        position: Int
    ) {
        with(holder.binding) {

            if (normalStyle) {
                tvFaceValue.setBackgroundResource(R.drawable.style_select_apptheme_electromic_card)
                tvGiftFaceValue.setTypeface(null, Typeface.NORMAL) //常规
                // The car charging business type gets larger text (22/14) than other types
                // (20/12).
                if (ChargeDeviceType.CARS_CHARGE_TYPE.type == ChargePileServiceProvider.getBusinessType()) {
                    tvFaceValue.textSize = 22f
                    tvMoneyTag.textSize = 14f
                } else {
                    tvFaceValue.textSize = 20f
                    tvMoneyTag.textSize = 12f
                }
            } else {
                tvFaceValue.setBackgroundResource(R.drawable.style_select_apptheme_electromic_card_with_dialog)
                tvGiftFaceValue.setTypeface(null, Typeface.BOLD) //加粗
                tvFaceValue.textSize = 20f
                tvMoneyTag.textSize = 14f
            }

            item?.let { faceValueInfo ->
                tvFaceValue.setText(StringUtils2.formatAmount(faceValueInfo.faceValuePrice))
                StringUtils2.formatAmount(faceValueInfo.electronicCardGiftPrice).let {
                    // The gift label shows only when the formatted gift is numeric and above zero,
                    // e.g. "5" shows it while "0" hides it.
                    if (StringUtils2.isNumeric(it) && it.toDouble() > 0.0) {
                        "赠送${StringUtils2.formatAmount(faceValueInfo.electronicCardGiftPrice)}元".also {
                            tvGiftFaceValue.setText(it)
                        }
                        tvGiftFaceValue.show()
                    } else {
                        tvGiftFaceValue.hide()
                    }
                }

                tvFaceValue.setSelected(faceValueInfo.isSelectPos)

                // Selected tiles use white for all three texts; unselected tiles go back to the
                // framework text colours so recycled rows don't keep white.
                if(faceValueInfo.isSelectPos) {
                    tvMoneyTag.setTextColor(R.color.white.getColorValue())
                    tvFaceValue.setTextColor(R.color.white.getColorValue())
                    tvGiftFaceValue.setTextColor(R.color.white.getColorValue())
                }else {
                    tvMoneyTag.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_FF151C26.getColorValue())
                    tvFaceValue.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_FF151C26.getColorValue())
                    tvGiftFaceValue.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_FF4105.getColorValue())
                }
            }
        }
    }

    fun setTotalPrice(totalPrice: String) {
        this.totalPrice = totalPrice
    }

    /**
     * Clears every flag, marks only the given position, redraws and returns that item. position
     * must be a valid index into data.
     */
    fun selectPosition(position: Int): ElectronicCardFaceValueInfo {

        data.forEach { faceValueInfo ->
            faceValueInfo.isSelectPos = false
        }

        data[position].isSelectPos = true

        notifyDataSetChanged()

        return data[position]
    }

    fun getTotalPriceValue(): Double {
        // For example, "12.5" gives 12.5, and "" or "abc" gives 0.0.
        return totalPrice.toDoubleOrNull() ?: 0.0
    }

    fun selectAffordable(userCardBalance: Double?): Int {
        // 遍历数据源并选择金额大于或等于总价的位置
        val totalPriceValue: Double = getTotalPriceValue()

        // Ascending by parsed face value on a copy, so data keeps its display order; the sort is
        // stable, so equal values keep their original order.
        val sortedData: List<ElectronicCardFaceValueInfo> =
            data.sortedWith(FaceValuePriceComparator<ElectronicCardFaceValueInfo?>())

        for (index in sortedData.indices) {
            val faceValueInfo = sortedData.get(index)

            val faceValue = faceValueInfo.faceValuePrice.toDoubleOrNull() ?: 0.0

            val electronicCardGiftPrice =
                faceValueInfo.electronicCardGiftPrice.toDoubleOrNull() ?: 0.0

            // Example: total 100, balance 30, tiles 50 with gift 10 and 100 with gift 0. First
            // 50+10+30=90 falls short, then 100+0+30=130 passes, so the 100 tile is chosen. A null
            // balance counts as 0.
            if ((faceValue + electronicCardGiftPrice + (userCardBalance ?: 0.0)) >= totalPriceValue) {
                // Maps the sorted entry back to its position in data, which is the index callers
                // receive and selectPosition needs.
                val indexOf = data.indexOf(faceValueInfo)
                if (indexOf != -1) {
                    selectPosition(indexOf)
                    return indexOf
                }
                break
            }
        }

        // No tile reaches the total; the current selection is left unchanged.
        return -1
    }

    /**
     * Same sum as the check in selectAffordable, for one position; a missing item or a value that
     * doesn't parse counts as 0.
     */
    fun calculateItemTotal(position: Int, userCardBalance: Double): Double {
        val item = getItem(position)
        val faceValue = item?.faceValuePrice?.toDoubleOrNull() ?: 0.0
        val cardGiftPrice =
            item?.electronicCardGiftPrice?.toDoubleOrNull() ?: 0.0
        return faceValue + cardGiftPrice + userCardBalance
    }

    /**
     * Compares face values as numbers, so "100" sorts after "50", unlike a text comparison; values
     * that don't parse count as 0.0 and sort first.
     */
    internal class FaceValuePriceComparator<T> : Comparator<ElectronicCardFaceValueInfo> {
        override fun compare(
            o1: ElectronicCardFaceValueInfo,
            o2: ElectronicCardFaceValueInfo
        ): Int {
            val faceValue1 = o1.faceValuePrice.toDoubleOrNull() ?: 0.0
            val faceValue2 = o2.faceValuePrice.toDoubleOrNull() ?: 0.0
            return compareValues(faceValue1, faceValue2)
        }
    }

    /**
     * Returns the first flagged item in display order, or null when nothing is selected.
     */
    fun getSelectedItem(): ElectronicCardFaceValueInfo? {
        for (item in data) {
            if (item.isSelectPos) {
                return item
            }
        }
        return null
    }

    /**
     * Returns "0" when nothing is selected, matching the default text of totalPrice.
     */
    fun getSelectedFaceValue(): String {
        for (item in data) {
            if (item.isSelectPos) {
                return item.faceValuePrice
            }
        }
        return "0"
    }
}
