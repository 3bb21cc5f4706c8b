/*
 * Fills one row per price period with its time span, a tag, total price and service fee, plus a
 * discount block whose label uses a period type set on the adapter or, failing that, the item's
 * own.
 */
package lvcc.charge.chargedetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.chargedetail.databinding.AdapterStationDetailItemBinding
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.gone
import unnamed.visible

/** 电站电价时段列表 */
class StationDetailsAdapter : BaseRecyclerViewAdapter<PriceStandardElectric, AdapterStationDetailItemBinding>() {

    /**
     * Null until setPeriodType is called; setting it triggers no redraw, so only rows bound
     * afterwards use the new value.
     */
    private var periodType: Int? = null

    fun setPeriodType(type: Int?) {
        periodType = type
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterStationDetailItemBinding =
        AdapterStationDetailItemBinding.inflate(layoutInflater, parent, false)

    override fun bindItem(holder: BaseBindViewHolder<AdapterStationDetailItemBinding>, item: PriceStandardElectric?, position: Int) {
        val info = item ?: return
        holder.binding.run {
            tvCurrentTime.text = "${info.startTime}-${info.endTime}"
            // Each toggle has both branches because rows are recycled; a tab other than 1, null
            // included, hides the tag.
            if (info.tab == 1) tvTimeTag.visible() else tvTimeTag.gone()
            tvStationPrice.text = info.total
            // A null fee shows as 服务费--元/度.
            tvServiceFee.text = "服务费${info.serviceFee ?: "--"}元/度"
            if (info.discountFlag == 1) {
                linearStationDiscounts.visible()
                tvStationDiscounts.text = info.beforeDiscountTotal
                // periodType 1 为限时优惠（站点的，未给时取本时段的）
                tvStationDiscountsType.text = if ((periodType ?: info.periodType) == 1) "限时优惠" else "优惠价"
            } else {
                linearStationDiscounts.gone()
            }
        }
    }
}
