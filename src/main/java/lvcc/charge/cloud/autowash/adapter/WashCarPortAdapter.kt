/*
 * Shows each wash device as a port row whose status label changes its text, text colour and
 * rounded background according to the item's outside status code. createBinding inflates the row
 * layout. bindItem then chooses one of four label styles from that code.
 */
package lvcc.charge.cloud.autowash.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.autowash.databinding.AdapterWashCarPortItemBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import unnamed.WashDeviceItem
import unnamed.getColorValue
import unnamed.getDrawableResource

class WashCarPortAdapter :
    BaseRecyclerViewAdapter<WashDeviceItem, AdapterWashCarPortItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterWashCarPortItemBinding {
        // Passing false leaves attaching the row to the RecyclerView, which adds the view itself
        // and would reject a view that already has a parent.
        return AdapterWashCarPortItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterWashCarPortItemBinding>,
        item: WashDeviceItem?,
        position: Int
    ) {
        val binding = holder.binding
        // A null item gives a null status, which falls through to the else branch, so the row
        // still gets a full label style.
        val devStatus = item?.outSideStatus
        // 1 = free, 2 = in use, 3 = offline
        when (devStatus) {
            // Every branch sets the text, the colour and the background together because holders
            // are recycled, and a property left unset would keep the previous row's value.
            1 -> {
                binding.washTvPortStatus.text = "空闲"
                binding.washTvPortStatus.setTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
                binding.washTvPortStatus.background =
                    getDrawableResource(R.drawable.storke_corner_12dp_color_apptheme_alph_20)
            }

            2 -> {
                binding.washTvPortStatus.text = "使用中"
                binding.washTvPortStatus.setTextColor(getColorValue(FrameworkR.color.text_color_FFFF6B00))
                binding.washTvPortStatus.background =
                    getDrawableResource(R.drawable.storke_corner_12dp_color_ff6b00_alpha_20)
            }

            3 -> {
                binding.washTvPortStatus.text = "离线"
                binding.washTvPortStatus.setTextColor(getColorValue(FrameworkR.color.text_color_C2C5CB))
                binding.washTvPortStatus.background =
                    getDrawableResource(R.drawable.storke_corner_12dp_color_e1e2e5)
            }

            else -> {
                // The else branch covers null and any code outside 1 to 3, such as 0 or 4. It uses
                // the same grey colour and background as offline and differs only in its text.
                binding.washTvPortStatus.text = "未知"
                binding.washTvPortStatus.setTextColor(getColorValue(FrameworkR.color.text_color_C2C5CB))
                binding.washTvPortStatus.background =
                    getDrawableResource(R.drawable.storke_corner_12dp_color_e1e2e5)
            }
        }
    }
}
