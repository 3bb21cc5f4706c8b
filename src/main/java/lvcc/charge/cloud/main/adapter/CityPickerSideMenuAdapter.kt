/*
 * Drives a side index of section labels, where a row is highlighted when its item's selected flag
 * is true. Selection lives both in those flags and in selectedPosition; setSelectedPosition keeps
 * the two in step by clearing the old index and flagging the new one. scrollToSection maps a
 * section name to its index and goes through scheduleScroll, which posts the change on the main
 * looper. selectedPosition starts at 0, so the first change clears item 0's flag whatever the data
 * held.
 */
package lvcc.charge.cloud.main.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CitySectionInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterCityPickerSideItemInfoBinding
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.setDebouncedClick
import lvcc.charge.cloud.framework.R as FrameworkR

class CityPickerSideMenuAdapter : BaseRecyclerViewAdapter<CitySectionInfo, AdapterCityPickerSideItemInfoBinding>() {

    /**
     * Index of the item this adapter last flagged as selected.
     */
    private var selectedPosition = 0

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterCityPickerSideItemInfoBinding {
        return AdapterCityPickerSideItemInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<AdapterCityPickerSideItemInfoBinding>, info: CitySectionInfo?, position: Int) {
        info ?: return
        val binding = holder.binding
        binding.tvSideName.text = info.section
        binding.tvSideName.setDebouncedClick {
            getOnItemClickListener()?.invoke(binding.tvSideName, position)
        }

        // Both branches set background and text color, so a recycled row never keeps a previous
        // highlight.
        if (info.selected) {
            binding.tvSideName.background = selectedBackgroundRes.getDrawableResource()
            binding.tvSideName.setTextColor(selectedTextColor.getColorValue())
        } else {
            binding.tvSideName.background = null
            binding.tvSideName.setTextColor(unselectedTextColor.getColorValue())
        }
    }

    fun getSelectedSection(): String? {
        // Reads the flags rather than selectedPosition. It returns the first flagged section, or
        // null when none is flagged.
        val selectedItem = data.firstOrNull { it.selected }
        return selectedItem?.section
    }

    /**
     * Main-looper handler, so the delayed selection and its notifyItemChanged calls run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun setSelectedPosition(position: Int) {
        // Selecting the current index does nothing. For example, with 0 selected, calling with 3
        // clears item 0, notifies 0, flags item 3, notifies 3, and stores 3.
        if (position != selectedPosition) {
            val beforeSelectedPosition = selectedPosition
            // Both indexes go straight into data, so position must be a valid index.
            data[beforeSelectedPosition].selected = false
            notifyItemChanged(beforeSelectedPosition)

            data[position].selected = true
            notifyItemChanged(position)

            this.selectedPosition = position
        }
    }

    fun scrollToSection(section: String?) {
        section ?: return
        // When no section matches, the result is -1 and no scroll is scheduled.
        val position = this.data.indexOfFirst { it.section == section }

        if (position != -1) {
            scheduleScroll(position)
        }
    }

    // Debounces selection changes: only the last request within 200 ms is applied
    fun scheduleScroll(position: Int) {
        // Passing null removes every pending callback on this handler, including earlier scroll
        // requests.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ setSelectedPosition(position) }, 200)
    }

    /**
     * Resource ids shared by every row for its selected and unselected look.
     */
    companion object {
        @DrawableRes
        val selectedBackgroundRes = R.drawable.corner_bg_30bf62_radius_4dp

        @ColorRes
        val selectedTextColor = R.color.white

        @ColorRes
        val unselectedTextColor = FrameworkR.color.text_color_FF151C26
    }
}
