/*
 * Binds coupon records into list rows, and its selection methods leave at most one item selected.
 * Each row shows the name, a type label and an amount chosen by couponType, a validity range taken
 * from the item's content, the use scope, a hint that appears only on the first row, and a check
 * icon driven by isSelect. The selection methods change the isSelect flags on the data items
 * themselves and then redraw the whole list, so those flags are the only selection state.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.AdapterCouponItemBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.SpanUtils
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.getStringResource
import unnamed.hide
import unnamed.show

class InsuranceCouponAdapter : BaseRecyclerViewAdapter<CouponInfo, AdapterCouponItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterCouponItemBinding {
        return AdapterCouponItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCouponItemBinding>,
        item: CouponInfo?,
        position: Int
    ) {
        with(holder.binding) {
            item?.let {
                couponNameText.setText(it.name)

                // Type 0 and every type other than 1 show couponMoney after the money tag; type 1
                // shows the discount from content followed by the discount character.
                when (item.couponType) {
                    0 -> {
                        couponTypeText.setText("满减券")
                        StringUtils2.formatAmount(it.couponMoney.toString())
                            .let { money ->
                                val s = "${getStringResource(R.string.money_tag)}$money"
                                // start finds where the formatted amount begins after the tag, and
                                // the range handed to SpanUtils.relativeSize begins there with a
                                // size factor of 2.2.
                                val start = s.indexOf(money)
                                SpanUtils.relativeSize(
                                    s,
                                    start until start + s.length, 2.2f
                                )
                            }
                            .let { couponPriceText.setText(it) }
                    }

                    1 -> {
                        couponTypeText.setText("折扣券")
                        // When content is null, the nullable toString yields the text "null", and
                        // that text is what formatAmount receives.
                        StringUtils2.formatAmount(item.content?.discount.toString())
                            .let { discount ->
                                val s = "${discount}折"
                                // The discount is the first part of s, so start here is 0.
                                val start = s.indexOf(discount)
                                SpanUtils.relativeSize(
                                    s,
                                    start until start + s.length, 2.2f
                                )
                            }
                            .let {
                                couponPriceText.setText(it)
                            }
                    }

                    else -> {
                        couponTypeText.setText("随机金额券")
                        StringUtils2.formatAmount(it.couponMoney.toString())
                            .let { money ->
                                val s = "${getStringResource(R.string.money_tag)}$money"
                                val start = s.indexOf(money)
                                SpanUtils.relativeSize(
                                    s,
                                    start until start + s.length, 2.2f
                                )
                            }
                            .let { couponPriceText.setText(it) }
                    }
                }

                // The validity line is written only when content is present; both times are
                // formatted as milliseconds with the pattern yyyy.MM.dd.
                item.content?.let { couponInfo ->
                    val startTime = couponInfo.couponBeginTime
                    val endTime = couponInfo.couponEndTime
                    couponRemarkText.setText(
                        "有效期至：${
                            TimeUtils.formatMillis(
                                couponInfo.couponBeginTime,
                                "yyyy.MM.dd"
                            )
                        }-${
                            TimeUtils.formatMillis(
                                couponInfo.couponEndTime,
                                "yyyy.MM.dd"
                            )
                        }"
                    )
                }

                useScopeText.setText("使用范围：${it.useScope}")

                // The hint is shown only on the first row and hidden on all others, so recycled
                // rows don't keep it.
                if (position == 0) {
                    hintLayout.show()
                } else {
                    hintLayout.hide()
                }

                // The check icon's selected state mirrors the item's isSelect flag.
                checkIcon.setSelected(it.isSelect)
            }
        }
    }

    /**
     * The old state is read before all flags are cleared, so calling this on the selected row
     * deselects it. For example, with row 2 selected, toggleSelect(2) leaves nothing selected,
     * while toggleSelect(3) selects only row 3. position must be a valid index.
     */
    fun toggleSelect(position: Int) {
        val isSelect = data[position].isSelect
        data.forEach {
            it.isSelect = false
        }
        data[position].isSelect = !isSelect
        notifyDataSetChanged()
    }

    /**
     * -1 is ignored. isSelect true forces the row on; false toggles its previous state. For
     * example, with row 1 selected, selectItem(1, false) leaves nothing selected, and with row 1
     * unselected it selects row 1.
     */
    fun selectItem(position: Int, isSelect: Boolean) {
        if (position == -1) {
            return
        }
        val select = data[position].isSelect
        data.forEach {
            it.isSelect = false
        }
        if (isSelect) {
            data[position].isSelect = isSelect
        } else {
            data[position].isSelect = !select
        }

        notifyDataSetChanged()
    }

    /**
     * Clears every item's flag, so no check icon shows after the redraw.
     */
    fun clearSelection() {
        data.forEach {
            it.isSelect = false
        }
        notifyDataSetChanged()
    }

}
