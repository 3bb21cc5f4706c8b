/*
 * Lists month card price plans, with single selection held in selectedPosition. The selection
 * starts at 0, so the first plan counts as selected before any tap. The overridden click handler
 * updates the selection and redraws before passing the tap to the page's listener, so the page's
 * getSelectedItem already returns the tapped plan.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.MonthCardPrice
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.framework.adapter.BaseViewHolder
import lvcc.charge.pay.databinding.AdapterMonthlyCardPriceItemBinding
import unnamed.StringUtils2
import unnamed.getDrawableResource

/**
 * 月卡套餐：一次选中一项，默认第一项
 */
class MonthlyCardPriceAdapter : BaseRecyclerViewAdapter<MonthCardPrice, AdapterMonthlyCardPriceItemBinding>() {
    private var selectedPosition = 0

    fun getSelectedItem(): MonthCardPrice? = getItem(selectedPosition)

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterMonthlyCardPriceItemBinding =
        AdapterMonthlyCardPriceItemBinding.inflate(layoutInflater, parent, false)

    /** A tap selects the row before the page's own listener reads the selection. */
    override fun setClickListeners(holder: BaseViewHolder) {
        super.setClickListeners(holder)
        // The page's listener is read before the item view's click listener is replaced, so the
        // page still receives the tap.
        val pageListener = getOnItemClickListener()
        holder.itemView.setOnClickListener { view: View ->
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Converts the adapter position to a data index. For example, with one header, adapter
            // position 3 becomes index 2.
            val position = holder.adapterPosition - headerCount
            selectedPosition = position
            // A full refresh redraws both the previously selected row and the new one.
            notifyDataSetChanged()
            pageListener?.invoke(view, position)
        }
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterMonthlyCardPriceItemBinding>, item: MonthCardPrice?, position: Int) {
        item?.let {
            // The price is formatted with formatMoney behind ¥, and the month count becomes, for
            // example, 3个月.
            holder.binding.tvPrice.text = "¥${StringUtils2.formatMoney(it.price)}"
            holder.binding.tvPriceTime.text = "${it.month}个月"
            // The border marks the row at selectedPosition, and every other row is reset to white.
            holder.binding.rootDuplicate.background = getDrawableResource(
                if (position == selectedPosition) R.drawable.storke_line_1dp_radius_10dp_apptheme else R.drawable.shape_ffffff_radius10
            )
        }
    }
}
