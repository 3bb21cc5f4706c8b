/*
 * Binds export-record items into recycler rows that show title, export scope and application time,
 * and styles a status badge from the item's numeric status. The base adapter calls createBinding
 * to inflate each row and bindItem for each position. Only status 1 reveals the view-file link.
 * That link's debounced click passes the item's path to onFileClick, a callback the host screen
 * sets. A null item leaves the recycled row as it was.
 */
package lvcc.charge.cloud.order.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R.color
import lvcc.charge.cloud.common.model.ChargeOrderExportRecordInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.order.databinding.AdapterCarChargeExportRecordBinding
import unnamed.formatMillis
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class CarChargeExportRecordAdapter : BaseRecyclerViewAdapter<ChargeOrderExportRecordInfo, AdapterCarChargeExportRecordBinding>() {
     /**
      * Set by the owner to receive the export file path; while it is null, taps on the link do
      * nothing.
      */
     var onFileClick: ((String) -> Unit)? = null
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterCarChargeExportRecordBinding {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row.
        return AdapterCarChargeExportRecordBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCarChargeExportRecordBinding>,
        item: ChargeOrderExportRecordInfo?,
        position: Int
    ) {

        item?.let {
            val viewBinding: AdapterCarChargeExportRecordBinding = holder.binding
            viewBinding.tvItemTitle.text = it.title ?: ""
            viewBinding.tvExportRangeValue.text = it.exportScope ?: ""
            // A null inTime is passed as 0L rather than skipped, so the time field is still filled
            // from formatMillis.
            viewBinding.tvApplicationTimeValue.text = formatMillis(it.inTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
            // The link is hidden first because rows are recycled; without this reset, a row reused
            // from a finished export would keep its link visible.
            viewBinding.tvLookExportFile.hide()
            // Only status 1 counts as finished; 0, null or any other value falls to the
            // in-progress style, so status 2 shows the same badge as 0.
            when (item.status) {
                0 -> {
                    viewBinding.tvItemExportStatus.text = "正在导出"
                    viewBinding.tvItemExportStatus.setTextColor(Color.parseColor("#FF6B00"))
                    viewBinding.cardExportStatus.setCardBackgroundColor(Color.parseColor("#FFF8F2"))
                }

                1 -> {
                    viewBinding.tvLookExportFile.show()
                    viewBinding.tvItemExportStatus.text = "导出完成"
                    viewBinding.tvItemExportStatus.setTextColor(getColorValue(color.color_62676c))
                    viewBinding.cardExportStatus.setCardBackgroundColor(getColorValue(lvcc.charge.cloud.framework.R.color.bg_color_f5f6f7))
                }

                else -> {
                    viewBinding.tvItemExportStatus.text = "正在导出"
                    viewBinding.tvItemExportStatus.setTextColor(Color.parseColor("#FF6B00"))
                    viewBinding.cardExportStatus.setCardBackgroundColor(Color.parseColor("#FFF8F2"))
                }

            }

            // The listener is set again on every bind so it captures the current item; the 1000 ms
            // debounce drops repeated taps, and a null path sends nothing.
            viewBinding.tvLookExportFile.setDebouncedClick(1000L) {
                item.path?.let {
                    onFileClick?.invoke(it)
                }
            }

        }
    }


}
