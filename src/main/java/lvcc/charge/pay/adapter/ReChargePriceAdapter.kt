/*
 * Lays out recharge amount choices. These are preset packages that carry a rechargeId and a
 * custom-amount entry marked by customAmountFlag 1 with no rechargeId. bindItem formats each
 * option's price and gift text, then applies the checked colours. The isCheck flag on each item
 * holds the selection: selectPosition sets it, and getCheckedIndex and getCheckedItem read it.
 * minAmount reads its limit from the end of the list, where the code looks for the custom entry.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.ReChargeSends
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.AdapterRechargePriceItemBinding
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.DimenUtils
import unnamed.show

class ReChargePriceAdapter : BaseRecyclerViewAdapter<ReChargeSends, AdapterRechargePriceItemBinding>() {

    /**
     * 最小金额
     */
    val minAmount: Int
        get() {
            // Requires a non-empty list, since data.size - 1 throws otherwise. If the last item is
            // the custom entry (flag 1 or no rechargeId), the item before it supplies
            // mininumMoney. For example, [50, 100, custom] gives 100, and a lone custom entry uses
            // its own value. Values are parsed with toInt, so they must be whole-number text, and
            // a missing value gives 0.
            val item = data[data.size - 1]
            val customAmountFlag = item.customAmountFlag
            val rechargeId = item.rechargeId
            if (customAmountFlag == 1 || rechargeId == null) {
                return if (data.size >= 2) {
                    data[data.size - 2].mininumMoney?.toInt() ?: 0
                } else {
                    item.mininumMoney?.toInt() ?: 0
                }
            }
            return item.mininumMoney?.toInt() ?: 0
        }

    // 未选中任何项时返回 0
    fun getCheckedIndex(): Int {
        // Because of the clamp, no selection cannot be told apart from the first item being
        // checked; use getCheckedItem to detect that case.
        return data.indexOfFirst {
            return@indexOfFirst it.isCheck
        }.coerceAtLeast(0)
    }

    fun getCheckedItem(): ReChargeSends? {
        // Null when no item is checked.
        return data.firstOrNull({ it.isCheck })
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRechargePriceItemBinding {
        return AdapterRechargePriceItemBinding.inflate(layoutInflater)
    }

    /**
     * Stricter than the test in minAmount: it needs both flag 1 and a missing rechargeId.
     */
    fun isCustomAmountAt(position: Int) = data[position].customAmountFlag == 1 && data[position].rechargeId == null

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterRechargePriceItemBinding>,
        item: ReChargeSends?,
        position: Int
    ) {
        val binding = holder.binding
        item?.let { data ->
            val sendVal = data.mininumMoney ?: "0"
            val rechargeId = data.rechargeId
            if (rechargeId != null) {
                binding.tvOriginalPrice.show()
                binding.tvOriginalPrice.text = "${sendVal}元"
                // A preset with a gift shows the gift in red at 12sp; without one, the sale price
                // is shown in grey.
                if (data.giftMoney > 0) {
                    binding.tvPrice.text = "赠送${data.giftMoney}元"
                    binding.tvPrice.show()
                    binding.tvPrice.textSize = DimenUtils.pxToSp(getDimensionPixelSize2(R.dimen.sp_12).toFloat())
                    binding.tvPrice.setTextColor(
                        getColorValue(R.color.text_color_FF4040)
                    )
                } else {
                    binding.tvPrice.show()
                    binding.tvPrice.text = "售${sendVal}元"
                    binding.tvPrice.setTextColor(
                        getColorValue(R.color.text_color_999999)
                    )
                }
            } else {
                if (data.customAmountFlag == 1) {
                    // sendVal must parse as a number. A zero or negative value shows the
                    // placeholder, so "0" gives 其他金额 and "30" gives 30元.
                    if (sendVal.toDouble() <= 0) {
                        binding.tvPrice.text = "其他金额"
                    } else {
                        binding.tvPrice.text = "${sendVal}元"
                    }
                    binding.tvPrice.textSize = DimenUtils.pxToSp(getDimensionPixelSize2(R.dimen.sp_14).toFloat())
                    binding.tvOriginalPrice.hide()
                    binding.tvPrice.setTextColor(
                        getColorValue(R.color.app_theme_text_color_30BF62)
                    )
                }
            }

            // Checked rows turn both texts white; unchecked rows reset only tvOriginalPrice, so
            // tvPrice keeps the colour set above.
            if (data.isCheck) {
                binding.tvOriginalPrice.setTextColor(getColorValue(lvcc.charge.cloud.common.R.color.white))
                binding.tvPrice.setTextColor(getColorValue(lvcc.charge.cloud.common.R.color.white))
            } else {
                binding.tvOriginalPrice.setTextColor(
                    getColorValue(R.color.app_theme_text_color_30BF62)
                )
            }
            binding.root.isSelected = data.isCheck
        }
    }

    /**
     * Leaves exactly one item checked, rebinds all rows and returns the chosen item; an
     * out-of-range position throws.
     */
    fun selectPosition(position: Int): ReChargeSends {
        data.forEach { it.isCheck = false }
        data[position].isCheck = true
        notifyDataSetChanged()
        return data[position]
    }
}
