/*
 * Lists a station's charging ports in a picker dialog. Each item is a raw status code, and its row
 * label comes from the 1-based position, so position 2 reads "3号枪". bindItem maps each code to a
 * status text and two backgrounds: -2, -1, 4 and unlisted codes get the grey style, 0 the theme
 * style, 1 and 6 orange, and 2 red. selectPort records one chosen index in selectedPorts and
 * redraws, but bindItem does not read that map.
 */
package lvcc.charge.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.pay.databinding.ItemSelectPortBinding
import unnamed.getDrawableResource

/**
 * 选择枪口弹框列表
 *
 */
class SelectedPortDialogAdapter : BaseRecyclerViewAdapter<Int, ItemSelectPortBinding>() {
    /**
     * Maps a row index to its selected flag; after a selectPort call, the rows in data have
     * exactly one true entry.
     */
    private val selectedPorts = mutableMapOf<Int, Boolean>()

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemSelectPortBinding {
        return ItemSelectPortBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<ItemSelectPortBinding>, item: Int?, position: Int) {
        holder.binding.apply {
            item?.let {
                portName.text = "${position + 1}号枪"
                when(it) {
                    -2 -> {
                        portStatus.text = "停用"
                        portStatus.background = getDrawableResource(R.drawable.shape_color_ffa8b8bf_radius_tr_bl_10dp)
                        rootLayout.background = getDrawableResource(R.drawable.corner_10dp_color_f5f7fa)
                    }
                    // 枪状态码 -1
                    -1 -> {
                        portStatus.text = "故障"
                        portStatus.background = getDrawableResource(R.drawable.shape_color_ffa8b8bf_radius_tr_bl_10dp)
                        rootLayout.background = getDrawableResource(R.drawable.corner_10dp_color_f5f7fa)
                    }
                    // 枪状态码 0
                    0 -> {
                        portStatus.text = "未插枪"
                        portStatus.background = getDrawableResource(R.drawable.shape_apptheme_radius_tr_bl_10dp)
                        rootLayout.background = getDrawableResource(R.drawable.corner_10dp_color_eafff1)
                    }
                    // 枪状态码 1、6
                    1, 6 -> {
                        // 1 and 6 share the orange look and differ only in text.
                        portStatus.text = if (it == 1) "充电中" else "暂停中"
                        portStatus.background = getDrawableResource(R.drawable.shape_color_ffaa00_radius_tr_bl_10dp)
                        rootLayout.background = getDrawableResource(R.drawable.corner_10dp_color_fff2e8)
                    }
                    // 枪状态码 2
                    2 -> {
                        portStatus.text = "已插枪"
                        portStatus.background = getDrawableResource(R.drawable.shape_color_ff513a_radius_tr_bl_10dp)
                        rootLayout.background = getDrawableResource(R.drawable.shape_color_fff6f6_radius_10dp)
                    }

                    4 -> {
                        portStatus.text = "离线"
                        portStatus.background = getDrawableResource(R.drawable.shape_color_ffa8b8bf_radius_tr_bl_10dp)
                        rootLayout.background = getDrawableResource(R.drawable.corner_10dp_color_f5f7fa)
                    }
                    // 其他状态码
                    else -> {
                        // Any code not listed above, such as 3 or 5, ends up here.
                        portStatus.text = "暂停"
                        portStatus.background = getDrawableResource(R.drawable.shape_color_ffa8b8bf_radius_tr_bl_10dp)
                        rootLayout.background = getDrawableResource(R.drawable.corner_10dp_color_f5f7fa)
                    }
                }
            }
        }
    }

    // 选择枪口
    fun selectPort(index: Int) {
        // Choosing the index that is already selected returns early, with no redraw.
        if (selectedPorts[index] == true) return

        // If the map already has an entry for every row, only the flags are reset. Otherwise, as
        // on the first call, every index in data is set to false. Example with 3 ports:
        // selectPort(1) on an empty map gives {0:false, 1:false, 2:false} and then marks 1 true; a
        // later selectPort(2) clears all three and marks 2.
        if (selectedPorts.isNotEmpty() && selectedPorts.size == itemCount) {
            selectedPorts.forEach { selectedPorts[it.key] = false }
        } else {
            data.forEachIndexed { i, _ ->
                selectedPorts[i] = false
            }
        }
        selectedPorts[index] = true
        // Redraws every row after the selection changes.
        notifyDataSetChanged()
    }
}
