/*
 * Displays discount coupons as read-only rows. Each row copies the price value, price unit, name
 * and description from a ChargeDiscountCouponUiModel into its text views. The adapter has no click
 * handling and no selection state, and it adds no behaviour beyond the inflate and bind steps
 * required by the base adapter.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.model.custom.ChargeDiscountCouponUiModel
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.ItemChargeDiscountCouponBinding

class ChargeDiscountCouponAdapter :
    BaseRecyclerViewAdapter<ChargeDiscountCouponUiModel, ItemChargeDiscountCouponBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChargeDiscountCouponBinding {
        return ItemChargeDiscountCouponBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemChargeDiscountCouponBinding>,
        model: ChargeDiscountCouponUiModel?,
        position: Int
    ) {
        val binding = holder.binding
        // A null model returns early without clearing the row's views.
        if (model == null) return

        // The text is assigned exactly as the model holds it, with no formatting here.
        binding.tvPriceValue.text = model.priceValue
        binding.tvPriceUnit.text = model.priceUnit
        binding.tvCouponName.text = model.name
        binding.tvCouponDesc.text = model.description
    }
}
