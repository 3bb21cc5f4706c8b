/*
 * Lists the price periods of a charging standard with a single-choice check mark. Each row shows
 * its time range, pre-discount unit price, electricity and service fees, an optional discount row
 * and a current-period tag. The chosen row is tracked by position in selectedPosition: tapping a
 * row updates it and rebinds all rows, and getSelectedItem reads the item at that position.
 * Amounts are divided by 100 for display, and the discount row forwards taps to
 * onSelectedCallback.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterSelectedRechargeFixedBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.StringUtils2
import unnamed.hide
import unnamed.invisible
import unnamed.setDebouncedClick
import unnamed.show

class SelectedRechargeFixedAdapter
    : BaseRecyclerViewAdapter<PriceStandardElectric, AdapterSelectedRechargeFixedBinding>() {

    // Index into the adapter data. It defaults to 0, so the first period is checked before any
    // tap.
    var selectedPosition = 0

    var tabIndex = 0

    var onSelectedCallback: (() -> Unit)? = null

    //是否固定时段，1未固定
    var discountType : Int = -1

    fun getSelectedItem(): PriceStandardElectric? {
        return getItem(selectedPosition)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterSelectedRechargeFixedBinding {
        return AdapterSelectedRechargeFixedBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSelectedRechargeFixedBinding>,
        electric: PriceStandardElectric?,
        i: Int
    ) {
        electric ?: return
        holder.binding.run {
            val time: String = electric.startTime + "-" + electric.endTime
            tvItemTimeFixed.text = time
            //优惠前总单价分
            var beforeDiscountTotal = electric.beforeDiscountTotal ?: electric.total

            // Divides by 100 at four decimals, so 78.93 shows as 0.7893, in the same form as the
            // yuan-per-kWh samples below.
            var unitPrice = StringUtils2.divide(beforeDiscountTotal, "100", 4)

            this.tvUnitPrice.text = unitPrice

            // The discounted price row shows only when discountType is not 1 and discountFlag
            // equals 1. Its label is 限时优惠 for periodType 1 and 优惠价 otherwise.
            if(discountType != 1 && electric.discountFlag?.toInt() == 1 ) {
                linearStationDiscounts.show()

                // The click listener is attached only while the row is shown.
                linearStationDiscounts.setDebouncedClick {
                    onSelectedCallback?.invoke()
                }
                tvStationDiscountsType.text = if (electric.periodType == 1) "限时优惠" else "优惠价"
                tvStationDiscounts.text = StringUtils2.divide(electric.total, "100", 4)
            } else {
                linearStationDiscounts.hide()
            }

            //电费：0.7893元/度
            var electricityFees = electric.beforeDiscountElectricFee?.run {
                StringUtils2.divide(this, "100", 4)
            } ?: StringUtils2.divide(electric.price, "100", 4)

            electricityFees = "电费：${electricityFees}元/度"
            this.tvElectricityFees.text = electricityFees

            //服务费：0.7893元/度
            var serviceCharge = electric.beforeDiscountServiceFee?.run {
                StringUtils2.divide(this, "100", 4)
            } ?: StringUtils2.divide(electric.serviceFee, "100", 4)
            serviceCharge = "服务费：${serviceCharge}元/度"
            this.tvServiceCharge.text = serviceCharge
            if (electric.tab == 1) {
                // A tab value of 1 shows the tag marking the current period.
                imgNowTag.show()
            } else {
                imgNowTag.invisible()
            }
            if (selectedPosition == i) {
                imgSelectTag.setImageResource(R.mipmap.recharge_center_checked)
            } else {
                imgSelectTag.setImageResource(R.mipmap.recharge_center_normal)
            }
            holder.itemView.setDebouncedClick {
                // Captures the bound position i. Because all rows are then rebound, the check mark
                // moves from the old row to the tapped one.
                selectedPosition = i
                notifyDataSetChanged()
            }
        }
    }
}
