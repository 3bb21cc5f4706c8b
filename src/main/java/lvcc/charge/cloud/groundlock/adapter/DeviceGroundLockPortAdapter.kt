/*
 * Shows a list of ground-lock ports as cards, each with the port name, a status tag image and a
 * recommend badge, and sets each card's text colour, enabled state and background from the item's
 * lock status and selection. bindItem reads lockStatus and isSelected every time a row is bound.
 * selectPosition changes the isSelected flags in the adapter's data and then redraws every row, so
 * the next bind picks up the new background. Only the first selected item is cleared on each call,
 * so there stays at most one selected item only if the data starts with at most one.
 */
package lvcc.charge.cloud.groundlock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.DeviceGroundLockPortInfo
import lvcc.charge.cloud.common.model.custom.GroundLockStatus
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.groundlock.databinding.ItemDevicePortBinding
import unnamed.hide
import unnamed.toColor
import unnamed.toDrawable

class DeviceGroundLockPortAdapter : BaseRecyclerViewAdapter<DeviceGroundLockPortInfo, ItemDevicePortBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemDevicePortBinding {
        return ItemDevicePortBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<ItemDevicePortBinding>, item: DeviceGroundLockPortInfo?, position: Int) {
        holder.binding.apply {
            if (item != null) {
                tvDevicePortName.text = item.portName
                // hide() is called on the badge before the status branch, and only the FREE branch
                // sets its visibility again, so a recycled row does not carry over a badge from
                // another item.
                ivRecommendGroundLock.hide()
                // Any status outside the four listed falls into the empty else branch, which
                // leaves the text colour, tag image and enabled state as the recycled view last
                // had them.
                when (item.lockStatus) {
                    GroundLockStatus.FREE -> {
                        tvDevicePortName.setTextColor(R.color.color_151C26.toColor())
                        ivGroundLockTag.setImageResource(R.mipmap.ic_ground_lock_free_tag)
                        ivRecommendGroundLock.visibility = if (item.isRecommend) View.VISIBLE else View.GONE
                        // Only FREE enables the row. PARKING, OFFLINE and OTHER grey the text and
                        // disable it, and OTHER reuses the offline tag.
                        root.isEnabled = true
                    }
                    GroundLockStatus.PARKING -> {
                        tvDevicePortName.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_C2C5CB.toColor())
                        ivGroundLockTag.setImageResource(R.mipmap.ic_ground_lock_occupy_tag)
                        root.isEnabled = false
                    }
                    GroundLockStatus.OFFLINE -> {
                        tvDevicePortName.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_C2C5CB.toColor())
                        ivGroundLockTag.setImageResource(R.mipmap.ic_ground_lock_offline_tag)
                        root.isEnabled = false
                    }
                    GroundLockStatus.OTHER -> {
                        tvDevicePortName.setTextColor(lvcc.charge.cloud.framework.R.color.text_color_C2C5CB.toColor())
                        ivGroundLockTag.setImageResource(R.mipmap.ic_ground_lock_offline_tag)
                        root.isEnabled = false
                    }
                    else -> {}
                }
                // Both branches set a background, so a recycled row never keeps the selected
                // outline of an earlier item.
                if (item.isSelected) {
                    root.background = R.drawable.storke_line_1dp_radius_8dp_apptheme_alph12.toDrawable()
                } else {
                    root.background = R.drawable.corner_bg_f5f6f7_radius_8dp.toDrawable()
                }
            }
        }
    }

    /**
     * 选择对应位置的端口
     */
    fun selectPosition(position: Int) {
        // Out-of-range positions, including -1, change nothing. Example: if item 0 is selected and
        // position is 2, item 0 is cleared, item 2 is set and the whole list is redrawn.
        if (position in data.indices) {
            data.find { it.isSelected }?.isSelected = false
            data[position].isSelected = true
            // Every row is rebound because both the old and the new selected rows must change.
            notifyDataSetChanged()
        }
    }
}
