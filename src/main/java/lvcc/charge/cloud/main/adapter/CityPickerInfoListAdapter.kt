/*
 * Renders a flat list of CityPickerInfo rows, one text view per row, and styles each row by
 * positionMark. A 0 row is a section header with a top margin and top-rounded background, a 1 row
 * gets a bottom-rounded background, and any other row is plain white, so each run of rows draws as
 * one rounded card. Clicks on rows that are not headers go to the listener given to
 * setOnItemClickListener. scrollToSection uses the layout manager stored by attachLayout; until
 * that is called, scrolling does nothing.
 */
package lvcc.charge.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.main.databinding.AdapterCityPickerItemInfoBinding
import unnamed.dpToPx
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.show

class CityPickerInfoListAdapter : BaseRecyclerViewAdapter<CityPickerInfo, AdapterCityPickerItemInfoBinding>() {

    /**
     * Readable from outside but only assignable here, through setOnItemClickListener.
     */
    var itemClickListener: ((CityPickerInfo) -> Unit)? = null
        private set
    private var layoutManager: LinearLayoutManager? = null
    private var recyclerView: RecyclerView? = null

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterCityPickerItemInfoBinding {
        return AdapterCityPickerItemInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterCityPickerItemInfoBinding>,
        info: CityPickerInfo?,
        position: Int
    ) {
        // A null item returns before any view is touched, so a recycled holder keeps whatever it
        // showed for its previous row.
        info ?: return
        val binding = holder.binding
        // Section headers (positionMark 0) are not clickable
        binding.tvCityName.setDebouncedClick {
            if (info.positionMark != 0) {
                itemClickListener?.invoke(info)
            }
        }
        // Views are recycled, so visibility is reset first; otherwise a holder that last showed
        // the hidden "热" header would stay hidden for ordinary rows.
        binding.tvCityName.show()
        when(info.positionMark){
            0 -> {
                // The "热" header row is hidden, although its text and styling are still applied
                // below.
                if (info.section == "热") {
                    binding.tvCityName.hide()
                } else {
                    binding.tvCityName.show()
                }
                binding.tvCityName.text = info.section
                // Every branch sets margin, background and padding explicitly, because one holder
                // can be reused for any row kind.
                binding.tvCityName.setMargins(0, 12.dpToPx(), 0, 0)
                binding.tvCityName.background = R.drawable.corner_top_radius_10dp.getDrawableResource()
                binding.tvCityName.setPadding(12.dpToPx(), 6.dpToPx(), 12.dpToPx(), 0)
            }

            1 -> {
                binding.tvCityName.text = info.name
                binding.tvCityName.setMargins(0, 0, 0, 0)
                binding.tvCityName.background = R.drawable.corner_bottom_radius_10dp.getDrawableResource()
                binding.tvCityName.setPadding(12.dpToPx(), 0, 12.dpToPx(), 6.dpToPx())
            }

            else -> {
                binding.tvCityName.text = info.name
                binding.tvCityName.setMargins(0, 0, 0, 0)
                binding.tvCityName.setBackgroundColor(R.color.white.getColorValue())
                binding.tvCityName.setPadding(12.dpToPx(), 0, 12.dpToPx(), 0)
            }
        }
    }

    fun scrollToSection(updateSelectSection: String) {
        // Matches only header rows. For example, if the header for "A" sits at index 5, position
        // is 5.
        val position = data.indexOfFirst { it.positionMark == 0 && it.section == updateSelectSection }
        if (position != -1) {
            // "热" and "A" scroll flush to the top, with offset 0. Any other section, such as "B"
            // at index 20, goes to scrollToPositionWithOffset(20, -35dp), which puts the header
            // 35dp above the top edge.
            if (updateSelectSection == "热" ||
                updateSelectSection == "A"
            ) {
                layoutManager?.scrollToPositionWithOffset(position, 0)
            } else {
                layoutManager?.scrollToPositionWithOffset(position, -35.dpToPx())
            }
        } else {
            // An unknown section name scrolls back to the first row.
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    fun attachLayout(manager: LinearLayoutManager, recyclerView: RecyclerView) {
        this.layoutManager = manager
        this.recyclerView = recyclerView
    }

    fun setOnItemClickListener(itemClickListener: ((CityPickerInfo) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }
}
