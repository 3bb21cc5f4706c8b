/*
 * Renders the ground-lock status filter bar, where each row shows a status label with its count
 * and a dot tinted by status. selectPosition keeps at most one row selected by clearing the
 * isSelected flag on every item in data before setting the chosen one, then redraws the whole
 * list. bindItem applies the selection styling after the status branch, so a selected row's white
 * dot and highlighted background override the status colours.
 */
package lvcc.charge.cloud.groundlock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.custom.GroundLockStatus
import lvcc.charge.cloud.common.model.groundlock.GroundLockStatusInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.groundlock.R
import lvcc.charge.cloud.groundlock.databinding.ItemGroundLockStatusBinding

import unnamed.ColorUtils
import unnamed.hide
import unnamed.show

class GroundLockStatusAdapter : BaseRecyclerViewAdapter<GroundLockStatusInfo, ItemGroundLockStatusBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemGroundLockStatusBinding {
        return ItemGroundLockStatusBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemGroundLockStatusBinding>,
        item: GroundLockStatusInfo?,
        position: Int
    ) {

        holder.binding.apply {
            // Shows the dot first because recycled rows may still be hidden by the else branch;
            // without this a reused FREE, PARKING or OFFLINE row would lose its dot.
            ivStatusDot.show()
            when (item?.lockStatus) {
                GroundLockStatus.FREE -> {
                    tvStatus.text = "空闲(${item.statusCount})"
                    ivStatusDot.background = ColorUtils.getDrawable(R.drawable.ic_status_dot_green)
                }

                GroundLockStatus.PARKING -> {
                    tvStatus.text = "停车中(${item.statusCount})"
                    ivStatusDot.background = ColorUtils.getDrawable(R.drawable.ic_status_dot_orange)
                }

                GroundLockStatus.OFFLINE -> {
                    tvStatus.text = "离线(${item.statusCount})"
                    ivStatusDot.background = ColorUtils.getDrawable(R.drawable.ic_status_dot_gray)
                }

                else -> {
                    ivStatusDot.background = null
                    tvStatus.text = "全部车位"
                    ivStatusDot.hide()
                }
            }
            // A selected "全部车位" row still gets the white dot background, but the dot stays hidden.
            if (item?.isSelected == true) {
                ivStatusDot.background = ColorUtils.getDrawable(R.drawable.ic_status_dot_white)
                tvStatus.setTextColor(ColorUtils.getColor(CommonR.color.white))
                root.background = ColorUtils.getDrawable(R.drawable.bg_ground_lock_bar_selected)
            } else {
                // Unselected rows keep the status dot chosen in the branch above and only reset
                // text colour and background.
                tvStatus.setTextColor(ColorUtils.getColor(CommonR.color.color_444951))
                root.background = ColorUtils.getDrawable(R.drawable.bg_ground_lock_filter_bar)
            }
        }

    }

    fun selectPosition(position: Int) {
        val size = data.size
        // Out-of-range positions return early and leave the current selection unchanged.
        if (position < 0 || position >= size) return
        data.forEach { it.isSelected = false }
        data[position]?.isSelected = true
        notifyDataSetChanged()
    }
}
